/*
 * Holds its value from construction, so isInitialized is always true. toString shows the value, or
 * "null" for a null value.
 */
package lazy

import java.io.Serializable

/**
 * What [Lazy] and [UnsafeLazy] serialize to (the stdlib's InitializedLazyImpl): a lazy whose value
 * is already there.
 */
class SerializedLazy<out T>(override val value: T) : kotlin.Lazy<T>, Serializable {
    override fun isInitialized(): Boolean = true

    override fun toString(): String = value.toString()
}
