/*
 * Forwards a page action picked for one booking to the booking fragment's handler, passing both
 * the page string and the booking it applies to.
 */
package com.ixsator.rewards.fragment.booking

import com.ixsator.rewards.data_model.UpcomingBookingResponse
import com.ixsator.rewards.data_model.UpcomingData

class PageSelectionHandler(
    private val fragment: MyBookingFragment,
    private val response: UpcomingBookingResponse,
) : (String, UpcomingData) -> Unit {

    override fun invoke(page: String, data: UpcomingData) {
        fragment.handleBookingAction(fragment, page, data)
        fragment.bookingViewModel
        response.data
    }
}
