/*
 * Two-argument callback that forwards a page string and a booking to
 * MyBookingFragment.handleBookingAction, passing the fragment itself as the first argument.
 */
package app.booking

import com.ixsator.rewards.data_model.UpcomingData
import com.ixsator.rewards.fragment.booking.MyBookingFragment

class BookingPageSelectedHandler(
    val fragment: MyBookingFragment
) : (String, UpcomingData) -> Unit {
    override fun invoke(page: String, booking: UpcomingData) {
        fragment.handleBookingAction(fragment, page, booking)
    }
}
