/*
 * RxJava Consumer that passes each value it receives to the wrapped Kotlin function, unchanged.
 */
package app.rewards.callbacks

import io.reactivex.functions.Consumer

class FunctionConsumer<T>  (private val switchingCase: Int, private val callback: (T) -> Unit) : Consumer<T> {
    override fun accept(t: T) {
        callback.invoke(t)
    }
}
