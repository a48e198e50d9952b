/** Stand-in for kotlinx.coroutines' internal OnUndeliveredElement helpers, which the library keeps internal: only the members this app's code calls. */
package callbacks

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.handleCoroutineException

object CallbackUtils {
    /** Hands [element] to [block]; an exception it throws goes to the context's exception handler. */
    @JvmStatic
    @OptIn(InternalCoroutinesApi::class)
    fun <E> callUndeliveredElement(block: (E) -> Unit, element: E, context: CoroutineContext) {
        try {
            block(element)
        } catch (e: Throwable) {
            // A plain RuntimeException here; kotlinx.coroutines wraps in its own
            // UndeliveredElementException.
            handleCoroutineException(context, RuntimeException("Exception in undelivered element handler for $element", e))
        }
    }
}
