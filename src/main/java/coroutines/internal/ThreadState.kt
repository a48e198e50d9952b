package coroutines.internal

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/**
 * The saved thread state of a context with several thread-context elements: each element
 * ([elements]) beside the value its update returned ([values]); [index] counts the entries filled.
 */
class ThreadState(@JvmField val context: CoroutineContext, n: Int) {
    @JvmField
    val values = arrayOfNulls<Any?>(n)

    @JvmField
    val elements = arrayOfNulls<ThreadContextElement<Any?>>(n)

    @JvmField
    var index = 0
}

/** updateThreadContext, under the name the thread-context helpers use: installs this element's state and returns the old one. */
fun <S> ThreadContextElement<S>.a0(context: CoroutineContext): S = updateThreadContext(context)

/** fold, under the name the thread-context helpers use. */
fun <R> CoroutineContext.e(initial: R, operation: (R, CoroutineContext.Element) -> R): R = fold(initial, operation)
