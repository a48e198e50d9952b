package coroutines.internal

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext

val threadContextMarker = androidx.appcompat.app.t_2(6, "NO_THREAD_ELEMENTS")

/**
 * With no ThreadContextElement the fold stays 0, with exactly one it yields that element, and with two or
 * more it yields the count, e.g. three give 3.
 */
val COUNT_ELEMENTS: Function2<Any?, CoroutineContext.Element, Any?> = { countOrElement, element ->
    if (element is ThreadContextElement<*>) {
        (countOrElement as? Int ?: 1).let { if (it == 0) element else it + 1 }
    } else {
        countOrElement
    }
}

val FIND_THREAD_ELEMENT = { found: ThreadContextElement<*>?, element: CoroutineContext.Element ->
    if (found != null) {
        found
    } else {
        when (element) {
            is ThreadContextElement<*> -> element
            else -> null
        }
    }
}

/**
 * Saves each ThreadContextElement's previous value from updateThreadContext and the element itself at the same index; values
 * and elements must hold the counted number of entries.
 */
@Suppress("UNCHECKED_CAST")
val UPDATE_STATE = { state: ThreadState, element: CoroutineContext.Element ->
    if (element is ThreadContextElement<*>) {
        val oldValue = element.updateThreadContext(state.context)
        val index = state.index
        state.values[index] = oldValue
        state.index = index + 1
        state.elements[index] = element as ThreadContextElement<Any?>
    }
    state
}

fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
    if (oldState === threadContextMarker) return
    if (oldState is ThreadState) {
        oldState.let {
            // Restores in reverse order; size - 1 - index pairs each element with the value saved
            // for it.
            oldState.elements.asIterable().reversed().mapIndexed { index, element ->
                val v = oldState.values[oldState.elements.size - 1 - index]
                ((element) as ThreadContextElement<Any?>).restoreThreadContext(context, v)
            }
        }
    } else {
        // The single-element case: oldState is the value that element's updateThreadContext returned, handed back
        // to l0.
        val threadState = context.fold(null, FIND_THREAD_ELEMENT) as ThreadContextElement<Any?>
        threadState.restoreThreadContext(context, oldState)
    }
}

fun countElements(context: CoroutineContext): Any {
    val x = context.fold(0, COUNT_ELEMENTS) as Any
    return x
}

@Suppress("UNCHECKED_CAST")
fun updateThreadContext(context: CoroutineContext, oldState: Any?): Any? {
    // A non-null oldState is taken as an earlier countElements result, which avoids folding the
    // context again.
    val state = oldState ?: countElements(context)
    // Zero means there are no ThreadContextElement elements; returning the marker makes restoreThreadContext return
    // at once.
    return if (state == 0) threadContextMarker else {
        if (state is Int)
            (context.fold(ThreadState(context, state), UPDATE_STATE))
        else {
            ((state) as ThreadContextElement<Any?>).updateThreadContext(context)
        }
    }
}
