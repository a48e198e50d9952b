/*
 * Keeps saved state per element in two parallel arrays of size n. index advances as entries are
 * filled, so entries at the same position belong together.
 */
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
