/*
 * Callback that stores the booking as the fragment's selected booking before opening the
 * reschedule dialog for it, with false as the last flag.
 */
package app.booking

import com.ixsator.rewards.data_model.UpcomingData
import com.ixsator.rewards.fragment.booking.MyBookingFragment

class UpdateBookingDataAction(private val fragment: MyBookingFragment) : (UpcomingData) -> Unit {
    override fun invoke(booking: UpcomingData) {
        fragment.selectedBooking = booking
        MyBookingFragment.openRescheduleDialog(fragment, booking, false)
    }
}
