package app.rewards.callbacks

import io.reactivex.functions.Consumer

// Forwards every accepted value to the wrapped function, whatever the kind
class ConsumerAdapter(private val kind: Int, private val function: (Any?) -> Unit) :
    Consumer<Any> {

    @Throws(Exception::class)
    override fun accept(obj: Any) {
        function.invoke(obj)
    }
}
