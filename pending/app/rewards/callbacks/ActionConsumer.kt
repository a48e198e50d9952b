package app.rewards.callbacks

import ai.f

/**
 * Adapts a Kotlin callback to f; kind picks whether null values are forwarded.
 */
class ActionConsumer<T>(
    val kind: Int,
    val callback: (T) -> Unit
) : f<T> {
    override fun accept(t: T) {
        when (kind) {
            // Kind 16 only forwards non-null values
            16 -> if (t != null && callback != null) {
                callback.invoke(t)
            }
            else -> callback.invoke(t)
        }
    }
}
