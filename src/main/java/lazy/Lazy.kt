/*
 * Thread-safe lazy value using double-checked locking on this instance, with a sentinel marking
 * "not yet computed". After a successful run the initializer is dropped, and serialization writes
 * only the computed value, forcing it first.
 */
package lazy

import java.io.Serializable
import kotlin.jvm.Volatile
import coroutines.CoroutineLauncher

class Lazy<out T> (initializer: () -> T) : kotlin.Lazy<T>, Serializable {
    private var initializer: (() -> T)? = initializer
    @Volatile private var _value: Any? = CoroutineLauncher.UNINITIALIZED
    private val lock = this

    override val value: T
        get() {
            val _v1 = _value
            if (_v1 !== CoroutineLauncher.UNINITIALIZED) {
                @Suppress("UNCHECKED_CAST")
                return _v1 as T
            }

            // Re-reads inside the lock because another thread may have finished in between; if the
            // initializer throws, the sentinel and initializer stay, so the next read retries.
            return synchronized(lock) {
                val _v2 = _value
                if (_v2 !== CoroutineLauncher.UNINITIALIZED) {
                    @Suppress("UNCHECKED_CAST") (_v2 as T)
                } else {
                    val typedValue = initializer!!()
                    _value = typedValue
                    initializer = null
                    typedValue
                }
            }
        }

    override fun isInitialized(): Boolean = _value !== CoroutineLauncher.UNINITIALIZED

    override fun toString(): String = if (isInitialized()) value.toString() else "Lazy value not initialized yet."

    private fun writeReplace(): Any = SerializedLazy(value)
}
