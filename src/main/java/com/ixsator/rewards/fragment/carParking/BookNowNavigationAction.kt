/*
 * Sends the user from the favourites screen to the parking detail screen for a chosen item. It
 * passes the index, the parking, the fragment's time summary and the view model's dates. Before
 * navigating it sets the view model's current tab to "mapView".
 */
package com.ixsator.rewards.fragment.carParking

import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.Parking
import app.parking.ActionMyFavoriteFragmentToParkingDetailedActivity as ActionMyFavoriteToParkingDetail
import androidx.navigation.Navigation

class BookNowNavigationAction(private val favoriteFragment: MyFavoriteFragment) : Function2<Int, Parking?, Unit> {

    override fun invoke(index: Int, parking: Parking?) {
        favoriteFragment.viewModel.currentTab = "mapView"

        // Lookup and navigate share one try block: if either throws, the call ends with the tab
        // already set and no navigation done.
        try {
            val navController =
                Navigation.findNavController(favoriteFragment.requireActivity(), R.id.nav_host_parking_fragment)

            navController.navigate(
                ActionMyFavoriteToParkingDetail(
                    index,
                    parking,
                    favoriteFragment.parkingTimeSummary,
                    favoriteFragment.viewModel.toDate,
                    favoriteFragment.viewModel.fromDate,
                    true
                )
            )
        } catch (ex: Exception) {
        }
    }
}
