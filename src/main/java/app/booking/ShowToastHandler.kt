/*
 * Shows each message as a short toast using the fragment's context. It throws if the fragment is
 * not attached.
 */
package app.booking

import android.widget.Toast
import com.ixsator.rewards.fragment.booking.MyBookingFragment

class ShowToastHandler(
    val fragment: MyBookingFragment
) : (String) -> Unit {
    override operator fun invoke(message: String) {
        Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show()
    }
}
