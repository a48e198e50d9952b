/*
 * Same sentinel-based lazy value as Lazy, but with no volatile field or lock, so concurrent
 * readers may each run the initializer.
 */
package lazy

import java.io.Serializable
import coroutines.CoroutineLauncher

class UnsafeLazy<out T>(initializer: () -> T): kotlin.Lazy<T>, Serializable {
    private var initializer: (() -> T)? = initializer
    private var _value: Any? = CoroutineLauncher.UNINITIALIZED

    override val value: T
        get() {
            // If the initializer throws, the sentinel stays and the next read retries.
            if (_value === CoroutineLauncher.UNINITIALIZED) {
                _value = initializer!!()
                initializer = null
            }
            @Suppress("UNCHECKED_CAST")
            return _value as T
        }

    override fun isInitialized(): Boolean = _value !== CoroutineLauncher.UNINITIALIZED

    override fun toString(): String = if (isInitialized()) value.toString() else "Lazy value not initialized yet."

    private fun writeReplace(): Any = SerializedLazy(value)
}
