/*
 * Adapts a Kotlin mapping function to RxJava 3's Function and casts each result to
 * ObservableSource; a null or other-typed result makes the cast throw.
 */
package app.rewards.callbacks

import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

class ResponseMapper(mapper: (Any?) -> Any?) : Function<Any, ObservableSource<*>> {

    @Suppress("UNCHECKED_CAST")
    private val mapper = mapper

    @Throws(Exception::class)
    override fun apply(t: Any): ObservableSource<*> = mapper.invoke(t) as ObservableSource<*>
}
