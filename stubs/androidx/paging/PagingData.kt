// A small stand-in for AndroidX Paging, which no registry here serves.
package androidx.paging

import kotlinx.coroutines.flow.Flow

/**
 * One generation of a paged list, emitted by [Pager]. Its states are collected by
 * [PagingDataAdapter.submitData]; the adapter sends back which positions it shows (so the next
 * page loads near the end) and refresh requests. A PagingData may be collected once unless
 * shared with cachedIn.
 */
class PagingData<T : Any> internal constructor(
    internal val snapshots: Flow<PageSnapshot<T>>,
    internal val receiver: PagingReceiver,
)

/** What a generation has loaded: the items, how many were prepended so far, and the states. */
internal class PageSnapshot<T : Any>(
    val items: List<T>,
    val prependedCount: Int,
    val loaded: Boolean,
    val loadStates: CombinedLoadStates,
)

/** The way back from the adapter to the generation that loads. */
internal interface PagingReceiver {
    /** The list touched [index] of a snapshot whose prependedCount was [prependedCount]. */
    fun accessHint(index: Int, prependedCount: Int)

    /** Invalidates the generation so the pager starts a new one. */
    fun refresh()
}
