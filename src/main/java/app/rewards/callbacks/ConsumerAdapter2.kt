package app.rewards.callbacks

import io.reactivex.functions.Consumer

/**
 * Adapts a Kotlin function to Consumer; the id is stored but never read.
 */
class ConsumerAdapter2<T>(private val `$id`: Int, private val function: (T) -> Unit) : Consumer<T> {
    override fun accept(t: T) {
        function(t)
    }

}
