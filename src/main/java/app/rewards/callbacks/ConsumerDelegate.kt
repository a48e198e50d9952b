/*
 * RxJava Consumer that wraps a Kotlin lambda so it can be used where a Consumer is expected;
 * accept hands the emitted value unchanged to handler.
 */
package app.rewards.callbacks

import io.reactivex.functions.Consumer

/**
 * Any Int is accepted for kind, including values outside 0 to 8, which take the else branch.
 */
class ConsumerDelegate<T>(
    private val kind: Int,
    private val handler: (T?) -> Unit,
) : Consumer<T> {
    override fun accept(t: T) {
        // Every kind forwards the value to the same handler.
        when (kind) {
            0 -> handler(t)
            1 -> handler(t)
            2 -> handler(t)
            3 -> handler(t)
            4 -> handler(t)
            5 -> handler(t)
            6 -> handler(t)
            7 -> handler(t)
            8 -> handler(t)
            else -> handler(t)
        }
    }
}
