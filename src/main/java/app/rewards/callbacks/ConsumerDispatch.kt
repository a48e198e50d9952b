/*
 * Wraps a Kotlin function as an RxJava Consumer so it can be passed where a Consumer is required.
 * The tag only selects a when branch, and every branch, else included, forwards the value to the
 * same listener.
 */
package app.rewards.callbacks

import io.reactivex.functions.Consumer

class ConsumerDispatch<T>(private val tag: Int, private val listener: (T) -> Unit): Consumer<T> {
    override fun accept(data: T) {
        // Tags 0 through 28 and any other value, negative ones included, take the same path. For
        // tag 5 or tag 100 alike, the listener receives data unchanged, exactly once.
        when (tag) {
            0 -> listener(data)
            1 -> listener(data)
            2 -> listener(data)
            3 -> listener(data)
            4 -> listener(data)
            5 -> listener(data)
            6 -> listener(data)
            7 -> listener(data)
            8 -> listener(data)
            9 -> listener(data)
            10 -> listener(data)
            11 -> listener(data)
            12 -> listener(data)
            13 -> listener(data)
            14 -> listener(data)
            15 -> listener(data)
            16 -> listener(data)
            17 -> listener(data)
            18 -> listener(data)
            19 -> listener(data)
            20 -> listener(data)
            21 -> listener(data)
            22 -> listener(data)
            23 -> listener(data)
            24 -> listener(data)
            25 -> listener(data)
            26 -> listener(data)
            27 -> listener(data)
            28 -> listener(data)
            else -> listener(data)
        }
    }
}
