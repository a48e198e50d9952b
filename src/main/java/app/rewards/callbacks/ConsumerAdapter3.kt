package app.rewards.callbacks

import io.reactivex.functions.Consumer

/**
 * Wraps a lambda as an RxJava Consumer; kind is stored but never changes behaviour, and null
 * values pass through unchanged.
 */
class ConsumerAdapter3(
    private val kind: Int,
    private val callback: (Any?) -> Unit
) : Consumer<Any?> {
    // Consumer accept adapter; every kind forwards the value the same way
    override fun accept(value: Any?) {
        // Invoke callback
        callback(value)
    }
}
