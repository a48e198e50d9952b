package app.rewards.callbacks

import ai.n_2
import vh.p_2

/**
 * Adapts a plain Kotlin function to the n_2 mapping interface, passing data straight through.
 */
class ResultMapper(private val function: (Any?) -> p_2<*>) : n_2<Any?, p_2<*>> {

    override fun apply(data: Any?): p_2<*> {
        return function(data)
    }
}
