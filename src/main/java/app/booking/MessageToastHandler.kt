/*
 * Shows the given message as a short toast in the booking fragment's context.
 */
package app.booking

import android.widget.Toast
import com.ixsator.rewards.fragment.booking.MyBookingFragment

class MessageToastHandler(private val f:MyBookingFragment):Function1<String,Unit>{
    override fun invoke(p1: String) {
        Toast.makeText(f.requireContext(), p1, Toast.LENGTH_SHORT).show()
    }
}
