// A small stand-in for AndroidX Paging, which no registry here serves.
package androidx.paging

/**
 * How a [Pager] loads: [pageSize] items per append/prepend, [initialLoadSize] for the first
 * (refresh) load, and a new page is asked for once the last item the list touched is fewer than
 * [prefetchDistance] items from a loaded end. Placeholders are never shown by this stand-in.
 */
class PagingConfig @JvmOverloads constructor(
    @JvmField val pageSize: Int,
    @JvmField val prefetchDistance: Int = pageSize,
    @JvmField val enablePlaceholders: Boolean = true,
    @JvmField val initialLoadSize: Int = pageSize * DEFAULT_INITIAL_PAGE_MULTIPLIER,
) {
    init {
        require(pageSize > 0) { "pageSize must be > 0" }
        // Here a prefetchDistance of 0 is accepted with placeholders off; AndroidX Paging throws
        // for that pair.
        require(prefetchDistance >= 0) { "prefetchDistance must be >= 0" }
        require(initialLoadSize > 0) { "initialLoadSize must be > 0" }
    }

    companion object {
        const val DEFAULT_INITIAL_PAGE_MULTIPLIER: Int = 3
    }
}
