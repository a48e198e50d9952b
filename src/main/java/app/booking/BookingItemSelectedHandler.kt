/*
 * Does the same steps as BookingItemClickHandler: loading off, booking handed to onBookingSelected
 * if set, then the sheet is dismissed.
 */
package app.booking

import com.ixsator.rewards.data_model.UpcomingData

class BookingItemSelectedHandler(
    val listFragment: SelectBookingBottomSheet,
) : (UpcomingData) -> Unit {
    override fun invoke(data: UpcomingData) {
        // The !! throws NullPointerException if no loading callback has been assigned.
        listFragment.viewModel.onLoadingChanged!!.invoke(false)
        listFragment.onBookingSelected?.invoke(data)
        listFragment.dismiss()
    }
}
