/*
 * Routes a click by buttonType: 0 navigates through the activity's parking nav host to the
 * favourites screen with an empty argument bundle. Any other value selects the one-kilometre
 * radius and refreshes the parking list.
 */
package app.parking

import android.os.Bundle
import android.view.View
import androidx.navigation.findNavController
import com.ixsator.rewards.R
import com.ixsator.rewards.fragment.carParking.CarParkingFragment

class FavoriteNavClickListener(
    private val fragment: CarParkingFragment,
    private val buttonType: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
            when (buttonType) {
                0 -> {
                    fragment.requireActivity().findNavController(R.id.nav_host_parking_fragment)
                        .navigate(R.id.action_carParkingFragment_to_myFavoriteFragment, Bundle())
                }

                else -> {
                    fragment.selectOneKmRadius()
                    fragment.refreshParkingList()
                }
            }

    }
}
