/*
 * Zero-argument callback that calls MyBookingFragment.sendInvoiceByEmail for the captured booking,
 * passing the fragment itself as the first argument.
 */
package app.booking

import com.ixsator.rewards.data_model.UpcomingData
import com.ixsator.rewards.fragment.booking.MyBookingFragment

class ModifyBookingAction(
    val fragment: MyBookingFragment,
    val booking: UpcomingData
) : () -> Unit {
    override fun invoke() {
        fragment.sendInvoiceByEmail(fragment, booking)
    }
}
