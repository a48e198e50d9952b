/*
 * Shows a parking response on the fragment by choosing between the list and the empty view, then
 * forwards the list.
 */
package app.parking

import androidx.core.view.isVisible

import com.ixsator.rewards.data_model.CarParkingResponseModel
import com.ixsator.rewards.fragment.carParking.MyFavoriteFragment

class ParkingListUpdater(val fragment: MyFavoriteFragment) : (CarParkingResponseModel) -> Unit {
    override fun invoke(model: CarParkingResponseModel) {
        // A null list and an empty list both show the empty view.
        if (model.data.parking.isNullOrEmpty()) {
            fragment.binding.recyclerView.isVisible = false
            fragment.binding.emptyView.isVisible = true
        } else {
            fragment.binding.recyclerView.isVisible = true
            fragment.binding.emptyView.isVisible = false
        }
        // The list is forwarded even when it is null or empty; a null callback skips this step.
        fragment.viewModel.parkingListCallback?.invoke(model.data.parking)
    }
}
