// A small stand-in for AndroidX Paging, which no registry here serves.
package androidx.paging

import androidx.paging.PagingSource.LoadResult.Page

/**
 * The pages a generation had loaded and the last position the list accessed
 * ([anchorPosition]), handed to [PagingSource.getRefreshKey].
 */
class PagingState<Key : Any, Value : Any>(
    val pages: List<Page<Key, Value>>,
    val anchorPosition: Int?,
    val config: PagingConfig,
    private val leadingPlaceholderCount: Int,
) {
    /** The loaded page holding [anchorPosition], or the nearest one; null if nothing is loaded. */
    fun closestPageToPosition(anchorPosition: Int): Page<Key, Value>? {
        if (pages.all { it.data.isEmpty() }) return null
        var index = anchorPosition - leadingPlaceholderCount
        if (index < 0) return pages.first()
        var pageIndex = 0
        while (pageIndex < pages.lastIndex && index > pages[pageIndex].data.lastIndex) {
            index -= pages[pageIndex].data.size
            pageIndex++
        }
        return pages[pageIndex]
    }

    /** The loaded item at [anchorPosition], or the nearest loaded one; null if nothing is loaded. */
    fun closestItemToPosition(anchorPosition: Int): Value? {
        if (pages.all { it.data.isEmpty() }) return null
        var index = anchorPosition - leadingPlaceholderCount
        if (index < 0) return pages.first { it.data.isNotEmpty() }.data.first()
        for (page in pages) {
            if (index < page.data.size) return page.data[index]
            index -= page.data.size
        }
        return pages.last { it.data.isNotEmpty() }.data.last()
    }
}
