/*
 * Confirm action of the invoice sheet, which asks the booking fragment to fetch the invoice
 * document for this booking.
 */
package com.ixsator.rewards.fragment.booking

import com.ixsator.rewards.data_model.UpcomingData

class BookingDialogConfirmHandler(
    private val fragment: MyBookingFragment,
    private val data: UpcomingData,
) : () -> Unit {

    override fun invoke() {
        fragment.requestInvoiceDocument(fragment, data)
    }
}
