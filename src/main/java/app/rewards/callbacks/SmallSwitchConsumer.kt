/*
 * Wraps a Kotlin function as an RxJava Consumer for subscribe. The type value selects one of
 * eleven numbered when branches, or else.
 */
package app.rewards.callbacks

import io.reactivex.functions.Consumer

// Every index forwards the item to the same action
class SmallSwitchConsumer<T>(private val type: Int, private val action: (T) -> Unit):
    Consumer<T> {

    /**
     * For example, type 3 and type 42 each end in a single action(t) call.
     */
    override fun accept(t: T) = when (type) {
        0 -> action(t)
        1 -> action(t)
        2 -> action(t)
        3 -> action(t)
        4 -> action(t)
        5 -> action(t)
        6 -> action(t)
        7 -> action(t)
        8 -> action(t)
        9 -> action(t)
        10 -> action(t)
        else -> action(t)
    }

}
