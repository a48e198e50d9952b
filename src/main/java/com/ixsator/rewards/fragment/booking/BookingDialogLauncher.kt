/*
 * Opens the invoice bottom sheet for one booking in the fragment's child fragment manager under
 * the tag "dialog". Its confirm and cancel actions go to handlers bound to that same fragment and
 * booking.
 */
package com.ixsator.rewards.fragment.booking

import com.ixsator.rewards.data_model.UpcomingData
import app.listeners.AppUtils
import app.booking.InvoiceBottomSheet

class BookingDialogLauncher(
    private val fragment: MyBookingFragment,
) : (UpcomingData) -> Unit {

    override fun invoke(data: UpcomingData) {
        AppUtils.showDialogSafely(
            fragment.childFragmentManager,
            InvoiceBottomSheet(
                BookingDialogConfirmHandler(fragment, data),
                BookingDialogCancelHandler(fragment, data),
            ),
            "dialog",
        )
    }
}
