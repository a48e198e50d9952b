/*
 * Adapts a lambda into an RxJava Consumer that forwards each item unchanged.
 */
package app.rewards.callbacks

import io.reactivex.functions.Consumer

class CallbackConsumer2(public val kind: Int, private val callback: (Any?) -> Unit) : Consumer<Any?> {

    override fun accept(p0: Any?) {
        callback(p0)
    }
}
