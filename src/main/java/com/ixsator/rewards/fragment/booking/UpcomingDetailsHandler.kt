/*
 * Opens the receipt for an upcoming booking by handing it to the booking fragment.
 */
package com.ixsator.rewards.fragment.booking

import com.ixsator.rewards.data_model.UpcomingData

class UpcomingDetailsHandler(
    private val fragment: MyBookingFragment,
) : (UpcomingData) -> Unit {

    override fun invoke(data: UpcomingData) {
        fragment.openBookingReceipt(fragment, data)
    }
}
