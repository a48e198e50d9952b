/*
 * A cancellation handler that, whatever the cause, passes block, its stored state and its context
 * to CallbackUtils.callUndeliveredElement.
 */
package coroutines.internal

import callbacks.CallbackUtils

class UndispatchedCancelHandler<in T>(
    private val block: (T) -> Unit,
    private val state: T,
    private val context: kotlin.coroutines.CoroutineContext
) : (Throwable) -> Unit {
    override fun invoke(cause: Throwable) {
        CallbackUtils.callUndeliveredElement(block, state, context)
    }
}
