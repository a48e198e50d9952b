package app.rewards.callbacks

import io.reactivex.functions.Consumer

/**
 * Adapts a Kotlin function to Consumer; the id is stored but never read.
 */
class ConsumerAdapter2(private val `$id`: Int, private val function: (Any?) -> Unit) : Consumer<Any?> {
    override fun accept(t: Any?) {
        function(t)
    }

}
