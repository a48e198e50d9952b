/*
 * Shows the given string as a long toast; requireContext throws if the fragment is not attached.
 */
package app.parking

import android.widget.Toast
import com.ixsator.rewards.fragment.carParking.CarParkingFragment

class ShowMessageToastHandler(
    private val fragment: CarParkingFragment
) : ((String) -> Unit) {
    override fun invoke(p1: String) {
        Toast.makeText(fragment.requireContext(), p1, Toast.LENGTH_LONG).show()
    }
}
