/*
 * Callback that shows a booking options dialog through AppUtils.showDialogSafely in the fragment's
 * child fragment manager, tagged "dialog", with view-details and modify actions both bound to the
 * given booking.
 */
package app.booking

import app.listeners.AppUtils
import com.ixsator.rewards.data_model.UpcomingData
import com.ixsator.rewards.fragment.booking.MyBookingFragment

class ShowBookingDialogAction(private val fragment: MyBookingFragment) : (UpcomingData) -> Unit {
    override fun invoke(booking: UpcomingData) {
        AppUtils.showDialogSafely(
            fragment.childFragmentManager,
            BookingOptionsDialog(
                ViewBookingDetailsAction(fragment, booking),
                ModifyBookingAction(fragment, booking)
            ), "dialog"
        )
    }
}
