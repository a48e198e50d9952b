package app.booking

import android.widget.Toast
import com.ixsator.rewards.fragment.booking.MyBookingFragment

/**
 * Function1 implementation that displays the provided message as a short toast.
 */
class BookingErrorToastCallback(private val fragment: MyBookingFragment) : Function1<String, Unit> {
    /**
     * Uses a short toast, unlike the reset callback, and leaves the loading state unchanged.
     */
    override fun invoke(p1: String) {
        Toast.makeText(fragment.requireContext(), p1, Toast.LENGTH_SHORT).show()
    }
}
