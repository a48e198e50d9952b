/*
 * Cancel action of the invoice sheet, which asks the booking fragment to email the invoice for
 * this booking.
 */
package com.ixsator.rewards.fragment.booking

import com.ixsator.rewards.data_model.UpcomingData

class BookingDialogCancelHandler(
    private val fragment: MyBookingFragment,
    private val data: UpcomingData,
) : () -> Unit {

    override fun invoke() {
        fragment.sendInvoiceByEmail(fragment, data)
    }
}
