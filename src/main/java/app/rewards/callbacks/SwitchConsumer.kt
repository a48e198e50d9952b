package app.rewards.callbacks

import io.reactivex.functions.Consumer

/**
 * Rx consumer that forwards each item to [callback]; [selector] only tells the call sites apart.
 */
class SwitchConsumer<T>(
    private val selector: Int,
    private val callback: (T) -> Unit,
) : Consumer<T> {
    /**
     * Every branch makes the same call, so any selector forwards the value unchanged.
     */
    override fun accept(value: T) {
        when (selector) {
            0 -> callback(value)
            1 -> callback(value)
            2 -> callback(value)
            3 -> callback(value)
            4 -> callback(value)
            5 -> callback(value)
            6 -> callback(value)
            7 -> callback(value)
            8 -> callback(value)
            9 -> callback(value)
            else -> callback(value)
        }
    }
}
