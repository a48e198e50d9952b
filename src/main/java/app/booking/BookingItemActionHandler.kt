/*
 * Callback that forwards a booking to the fragment's confirmation dialog, passing the fragment
 * itself as the first argument.
 */
package app.booking

import com.ixsator.rewards.data_model.UpcomingData
import com.ixsator.rewards.fragment.booking.MyBookingFragment

class BookingItemActionHandler(private val fragment: MyBookingFragment) : (UpcomingData) -> Unit {
    override fun invoke(booking: UpcomingData) {
        fragment.showConfirmationDialog(fragment, booking)
    }
}
