/*
 * Rx Consumer that forwards each received value unchanged to target. Every branch of the when on
 * type, else included, makes the same call, so type does not change the outcome. For example, type
 * 3 and type 42 both invoke target(value).
 */
package app.rewards.callbacks

import io.reactivex.functions.Consumer

class ForwardingConsumer(
    private val type: Int,
    private val target: (Any?) -> Unit
) : Consumer<Any?> {
    override fun accept(value: Any?) {
        when (this.type) {
            0 -> target.invoke(value)
            1 -> target.invoke(value)
            2 -> target.invoke(value)
            3 -> target.invoke(value)
            4 -> target.invoke(value)
            5 -> target.invoke(value)
            6 -> target.invoke(value)
            7 -> target.invoke(value)
            8 -> target.invoke(value)
            9 -> target.invoke(value)
            else -> target.invoke(value)
        }
    }
}
