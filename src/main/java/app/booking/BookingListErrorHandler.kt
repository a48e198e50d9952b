/*
 * When loading the booking list fails, stops the loading state and shows the title view in place
 * of the list.
 */
package app.booking

import android.view.View

class BookingListErrorHandler(
    val listFragment: SelectBookingBottomSheet
) : (String?) -> Unit {
    override fun invoke(message: String?) {
        listFragment.viewModel.onLoadingChanged!!.invoke(false)
        // Writes through the shared BookingSheetHolder binding, so that binding must already be
        // set.
        BookingSheetHolder.binding.recyclerView.visibility = View.GONE
        BookingSheetHolder.binding.titleView.visibility = View.VISIBLE
    }
}
