/*
 * Shows a booking error on MyBookingFragment: the recycler list is hidden, the link text is shown
 * in its place, and the message is toasted briefly.
 */
package app.booking

import android.view.View
import android.widget.Toast
import com.ixsator.rewards.fragment.booking.MyBookingFragment

class BookingErrorToastHandler (
    private val fragment: MyBookingFragment
) : (String?) -> Unit {
    override fun invoke(error: String?) {
        fragment.binging.recyclerView.visibility = View.GONE
        fragment.binging.linkText.visibility = View.VISIBLE
        Toast.makeText(fragment.requireContext(), error, Toast.LENGTH_SHORT).show()
    }
}
