/*
 * An RxJava Consumer that passes each value unchanged to a Kotlin callback, so a lambda fits where
 * subscribe wants a Consumer.
 */
package viewmodel

import io.reactivex.functions.Consumer

/** Hands a request error to [callback]; [kind] does not change what it does. */
class ErrorConsumer<T>(private val kind: Int, private val callback: (T) -> Unit) : Consumer<T> {
    override fun accept(value: T) {
        callback.invoke(value)
    }
}
