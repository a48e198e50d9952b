package app.rewards.callbacks

import ai.f

/**
 * Adapts a Kotlin function to f; the id is stored but never read.
 */
class ConsumerAdapter2(private val `$id`: Int, private val function: (Any?) -> Unit) : f<Any?> {
    override fun accept(t: Any?) {
        function(t)
    }

}
