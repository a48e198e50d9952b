/*
 * Renders an upcoming-bookings response into the fragment's list. A non-empty data list shows the
 * recycler view with a fresh adapter and hides the link text. Any other response hides the list
 * and shows the link text instead. The adapter gets five callbacks, each built on the same
 * fragment, so every row action routes back into MyBookingFragment.
 */
package app.booking

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import adapter.BookingAdapter
import com.ixsator.rewards.data_model.UpcomingBookingResponse
import com.ixsator.rewards.fragment.booking.MyBookingFragment

class BookingResponseHandler(private val fragment: MyBookingFragment) : (UpcomingBookingResponse) -> Unit {
    override fun invoke(response: UpcomingBookingResponse) {
        // True only when data is non-null and has at least one item; a null list and an empty one
        // both fall to the else branch.
        if (response.data?.isEmpty() == false) {
            fragment.binging.recyclerView.isVisible = true
            fragment.binging.linkText.isVisible = false
            // A new adapter is built on every response, so a later response replaces the earlier
            // list rather than adding to it.
            val adapter = BookingAdapter(
                bookingViewModel = fragment.bookingViewModel,
                context = fragment.requireContext(),
                currentTab = fragment.currentTab,
                data = response.data,
                pageSelected = BookingPageSelectedHandler(fragment),
                showDetails = ShowBookingDialogAction(fragment),
                modifyBooking = UpdateBookingDataAction(fragment),
                openViewBooking = BookingItemDetailAction(fragment),
                launchFlow = BookingItemActionHandler(fragment)
            )
            fragment.binging.recyclerView.layoutManager = LinearLayoutManager(fragment.requireContext())
            fragment.binging.recyclerView.isNestedScrollingEnabled = false
            fragment.binging.recyclerView.adapter = adapter
        } else {
            fragment.binging.recyclerView.isVisible = false
            fragment.binging.linkText.isVisible = true
        }
    }
}
