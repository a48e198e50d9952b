/*
 * Adapts a Kotlin function to an RxJava Consumer; the selector is stored, but each branch forwards
 * p0 to callback.
 */
package app.rewards.callbacks

import io.reactivex.functions.Consumer

class SmallIndexedConsumer<T>(
    private val selector: Int,
    private val callback: (T) -> Unit
) : Consumer<T> {

    override fun accept(p0: T) {
        // Selectors 0 to 6 and any other value behave alike; for example, selector 2 and selector
        // -1 each call callback once with p0.
        when (selector) {
            0 -> callback(p0)
            1 -> callback(p0)
            2 -> callback(p0)
            3 -> callback(p0)
            4 -> callback(p0)
            5 -> callback(p0)
            6 -> callback(p0)
            else -> callback(p0)
        }
    }
}
