/*
 * Callback that opens the fragment's booking receipt for the given booking; BookingResponseHandler
 * hands it to the adapter as openViewBooking.
 */
package app.booking

import com.ixsator.rewards.data_model.UpcomingData
import com.ixsator.rewards.fragment.booking.MyBookingFragment

class BookingItemDetailAction(private val fragment: MyBookingFragment) : (UpcomingData) -> Unit {
    override fun invoke(booking: UpcomingData) {
        fragment.openBookingReceipt(fragment, booking)
    }
}
