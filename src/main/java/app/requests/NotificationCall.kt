/*
 * Loads the notification list one page at a time for the paging library. The key is the page
 * number, the items come from one Retrofit call per page, and the prev and next keys tell the
 * pager where it may load next.
 */
package app.requests

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.ixsator.rewards.data_model.NotificationData_
import com.ixsator.rewards.data_model.NotificationResponceModel
import com.ixsator.rewards.retrofit.NotificationRequest

/**
 * The paging source of the notification list (NotificationViewModel's Pager, built through
 * app.notification.NotificationCallProvider): page after page of the user's notifications from
 * NotificationRequest.getNotificationList(entry, pageindex, party_code), where entry is the page
 * size the pager is configured with (10), pageindex counts pages from 1 and [partyCode] is the
 * user's SVOC id. An empty page ends the list; a failed call becomes a
 * LoadResult.Error the list shows.
 */
class NotificationCall(
    private val request: NotificationRequest,
    private val partyCode: String
) : PagingSource<Int, NotificationData_>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, NotificationData_> {
        // A null key marks the initial load, which starts at page 1.
        val page = params.key ?: FIRST_PAGE
        return try {
            val response = fetchPage(page)
            val items = response.data
            // prevKey is null on page 1, which stops backward loading. nextKey is null only for an
            // empty page, so a short page (say 4 of 10 items) still requests the next page once,
            // and that empty reply ends the list.
            LoadResult.Page(
                data = items,
                prevKey = if (page == FIRST_PAGE) null else page - 1,
                nextKey = if (items.isEmpty()) null else page + 1
            )
        } catch (e: Exception) {
            // A failing request or bad response becomes an Error result, which the pager surfaces
            // as a load error state instead of throwing.
            LoadResult.Error(e)
        }
    }

    /** One page from the Retrofit suspend endpoint. */
    private suspend fun fetchPage(page: Int): NotificationResponceModel =
        request.getNotificationList(PAGE_SIZE.toString(), page.toString(), partyCode)

    override fun getRefreshKey(state: PagingState<Int, NotificationData_>): Int? {
        val anchor = state.anchorPosition ?: return null
        val closest = state.closestPageToPosition(anchor) ?: return null
        // Example: if the page closest to the anchor is page 3, its prevKey 2 plus 1 gives 3. For
        // page 1 there is no prevKey, so nextKey 2 minus 1 gives 1.
        return closest.prevKey?.plus(1) ?: closest.nextKey?.minus(1)
    }

    companion object {
        const val FIRST_PAGE = 1
        /**
         * Sent as the entry argument regardless of params.loadSize, so every request asks for 10
         * items, even on the initial load.
         */
        const val PAGE_SIZE = 10
    }
}
