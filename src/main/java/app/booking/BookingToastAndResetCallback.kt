package app.booking

import android.widget.Toast
import com.ixsator.rewards.fragment.booking.MyBookingFragment

/**
 * Function1 implementation that displays a toast with the provided message and resets loading state.
 */
class BookingToastAndResetCallback(private val fragment: MyBookingFragment) : Function1<String, Unit> {
    /**
     * Shows the message and then ends the slot loading state, so the spinner never stays on after
     * the error.
     */
    override fun invoke(p1: String) {
        Toast.makeText(fragment.requireContext(), p1, Toast.LENGTH_LONG).show()
        fragment.slotViewModel.loadingCallback?.invoke(false)
    }
}
