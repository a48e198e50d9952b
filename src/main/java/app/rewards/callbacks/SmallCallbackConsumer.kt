/*
 * An RxJava Consumer that hands each value, which may be null, straight to action.
 */
package app.rewards.callbacks

import io.reactivex.functions.Consumer

class SmallCallbackConsumer(private val callback: Int, private val action: (Any?) -> Unit) : Consumer<Any?> {
    override fun accept(t: Any?) {
        action(t)
    }
}
