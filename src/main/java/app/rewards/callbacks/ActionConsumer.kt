package app.rewards.callbacks

import io.reactivex.functions.Consumer

/**
 * Adapts a Kotlin callback to Consumer; kind picks whether null values are forwarded.
 */
class ActionConsumer<T>(
    val kind: Int,
    val callback: (T) -> Unit
) : Consumer<T> {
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
