/*
 * Stops collection at the first value matching predicate and stores that value in matchedRef.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package flow

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlin.jvm.internal.Ref

@PublishedApi
internal class PredicateCollector<T : Any>(
    private val predicate: suspend (T) -> Boolean,
    private val matchedRef: Ref.ObjectRef<T>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        if (predicate(value)) {
            matchedRef.element = value
            // Throwing ends the upstream collection, so later values are never checked.
            throw AbortFlowException(this)
        }
    }
}
