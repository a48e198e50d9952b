/*
 * Wraps a plain Kotlin function as an RxJava Consumer so it can be handed to subscribe, along with
 * an int selector.
 */
package app.rewards.callbacks

import io.reactivex.functions.Consumer

class IndexedConsumer<T>(
    private val selector: Int,
    private val callback: (T) -> Unit
) : Consumer<T> {

    override fun accept(p0: T) {
        // Every branch, including else, makes the same call, so behaviour does not depend on
        // selector; for example, selector 3 and selector 99 both pass p0 once to callback.
        when (selector) {
            0 -> callback(p0)
            1 -> callback(p0)
            2 -> callback(p0)
            3 -> callback(p0)
            4 -> callback(p0)
            5 -> callback(p0)
            6 -> callback(p0)
            7 -> callback(p0)
            8 -> callback(p0)
            9 -> callback(p0)
            10 -> callback(p0)
            11 -> callback(p0)
            12 -> callback(p0)
            13 -> callback(p0)
            14 -> callback(p0)
            15 -> callback(p0)
            16 -> callback(p0)
            17 -> callback(p0)
            18 -> callback(p0)
            19 -> callback(p0)
            20 -> callback(p0)
            21 -> callback(p0)
            22 -> callback(p0)
            23 -> callback(p0)
            24 -> callback(p0)
            25 -> callback(p0)
            26 -> callback(p0)
            27 -> callback(p0)
            28 -> callback(p0)
            else -> callback(p0)
        }
    }
}
