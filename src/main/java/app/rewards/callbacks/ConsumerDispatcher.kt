/*
 * Adapts a Kotlin (T) -> Unit function to RxJava's Consumer interface so it can be passed to
 * subscribe or doOn hooks. The kind value picks a branch without changing the result.
 */
package app.rewards.callbacks

import io.reactivex.functions.Consumer

// Every kind forwards the emitted value to the wrapped function.
class ConsumerDispatcher<T>(private val kind: Int, private val action: Function1<T, Unit>) :
    Consumer<T> {
    override fun accept(t: T) {
        when (kind) {
            0 -> action.invoke(t)
            1 -> action.invoke(t)
            2 -> action.invoke(t)
            3 -> action.invoke(t)
            4 -> action.invoke(t)
            5 -> action.invoke(t)
            6 -> action.invoke(t)
            7 -> action.invoke(t)
            else -> action.invoke(t)
        }
    }
}
