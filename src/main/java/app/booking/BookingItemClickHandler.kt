/*
 * When a booking is tapped, turns the loading flag off, passes the booking to the sheet's
 * selection callback if one is set, and dismisses the sheet.
 */
package app.booking

import com.ixsator.rewards.data_model.UpcomingData

class BookingItemClickHandler(
    val listFragment: SelectBookingBottomSheet,
) : (UpcomingData) -> Unit {
    override fun invoke(data: UpcomingData) {
        // The !! throws NullPointerException if onLoadingChanged was never assigned.
        listFragment.viewModel.onLoadingChanged!!.invoke(false)
        listFragment.onBookingSelected?.invoke(data)
        listFragment.dismiss()
    }
}
