/*
 * Forwards an action on an upcoming booking to the fragment's confirmation dialog for that
 * booking.
 */
package com.ixsator.rewards.fragment.booking

import com.ixsator.rewards.data_model.UpcomingData

class UpcomingActionHandler(
    private val fragment: MyBookingFragment,
) : (UpcomingData) -> Unit {

    override fun invoke(date: UpcomingData) {
        fragment.showConfirmationDialog(fragment, date)
    }
}
