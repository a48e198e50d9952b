package app.rewards.callbacks

import io.reactivex.functions.Consumer

/** Adapts a Kotlin callback to a consumer; every kind forwards the value to the callback. */
class CallbackConsumer3(
    private val kind: Int,
    private val callback: (Any?) -> Unit
) : Consumer<Any?> {

    /**
     * Unknown kinds reach the else branch, so every kind behaves the same.
     */
    override fun accept(t: Any?) = when (kind) {
        0 -> callback.invoke(t)
        1 -> callback.invoke(t)
        2 -> callback.invoke(t)
        3 -> callback.invoke(t)
        4 -> callback.invoke(t)
        5 -> callback.invoke(t)
        6 -> callback.invoke(t)
        7 -> callback.invoke(t)
        8 -> callback.invoke(t)
        9 -> callback.invoke(t)
        10 -> callback.invoke(t)
        else -> callback.invoke(t)
    }
}
