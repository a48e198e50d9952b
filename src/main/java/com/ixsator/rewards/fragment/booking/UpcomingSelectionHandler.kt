/*
 * Picks an upcoming booking for rescheduling by storing it as the fragment's selected booking,
 * then opening the reschedule dialog for it.
 */
package com.ixsator.rewards.fragment.booking

import com.ixsator.rewards.data_model.UpcomingData

class UpcomingSelectionHandler(
    private val fragment: MyBookingFragment,
) : (UpcomingData) -> Unit {

    override fun invoke(data: UpcomingData) {
        fragment.selectedBooking = data
        MyBookingFragment.openRescheduleDialog(fragment, data, true)
    }
}
