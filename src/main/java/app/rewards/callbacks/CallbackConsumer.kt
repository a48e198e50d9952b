/*
 * Lets an RxJava stream hand each emitted value to a plain Kotlin lambda.
 */
package app.rewards.callbacks

import io.reactivex.functions.Consumer

class CallbackConsumer<T>(private val callback: Int, private val action: (T) -> Unit) : Consumer<T> {
    override fun accept(t: T) {
        action(t)
    }
}
