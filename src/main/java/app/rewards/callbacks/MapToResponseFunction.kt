/*
 * Adapts a Kotlin mapping lambda to RxJava's Function so it can be used in map; the input goes
 * unchanged to mapper and its result is returned.
 */
package app.rewards.callbacks

import io.reactivex.functions.Function

class MapToResponseFunction(
    private val mapper: (Any?) -> Any?
) : Function<Any?, Any?> {

    override fun apply(p0: Any): Any? {
        return mapper(p0)
    }
}
