package app.rewards.callbacks

import io.reactivex.functions.Consumer

// Forwards every accepted value to the wrapped function, whatever the kind
class ConsumerAdapter<T>(private val kind: Int, private val function: (T) -> Unit) :
    Consumer<T> {

    @Throws(Exception::class)
    override fun accept(obj: T) {
        function.invoke(obj)
    }
}
