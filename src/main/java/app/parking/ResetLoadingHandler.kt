/*
 * Ignores the received string and hides the loader through the view model's showLoader, which must
 * be set or the !! throws.
 */
package app.parking

import com.ixsator.rewards.fragment.carParking.CarParkingFragment

class ResetLoadingHandler(private val fragment: CarParkingFragment):((String)-> Unit) {
    override fun invoke(p1: String) {
        fragment.parkingViewModel.showLoader!!.invoke(false)
    }
}
