package app.rewards.callbacks

import io.reactivex.functions.Function
import io.reactivex.ObservableSource

/**
 * Adapts a plain Kotlin function to the Function mapping interface, passing data straight through.
 */
class ResultMapper(private val function: (Any?) -> ObservableSource<*>) : Function<Any?, ObservableSource<*>> {

    override fun apply(data: Any): ObservableSource<*> {
        return function(data)
    }
}
