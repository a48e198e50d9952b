/*
 * Wraps a Kotlin function as an RxJava Consumer so that it can be handed to subscribe. The type
 * value is only used to pick a branch of the when in accept. Whatever the branch returns, which is
 * Unit, becomes accept's result. An exception thrown by action passes straight out of accept.
 */
package app.rewards.callbacks

import io.reactivex.functions.Consumer

// Every index forwards the item to the same action
class IndexedSwitchConsumer<T>(private val type: Int, private val action: (T) -> Unit):
    Consumer<T> {

    /**
     * For example, type 5 matches branch 5, while type 99 or -1 falls to else; either way
     * action(t) runs exactly once.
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
        11 -> action(t)
        12 -> action(t)
        13 -> action(t)
        14 -> action(t)
        15 -> action(t)
        16 -> action(t)
        17 -> action(t)
        18 -> action(t)
        19 -> action(t)
        20 -> action(t)
        21 -> action(t)
        22 -> action(t)
        23 -> action(t)
        24 -> action(t)
        25 -> action(t)
        26 -> action(t)
        27 -> action(t)
        28 -> action(t)
        else -> action(t)
    }

}
