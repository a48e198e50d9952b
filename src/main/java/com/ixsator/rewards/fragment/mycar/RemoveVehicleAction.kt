/*
 * Handles the answer from a remove-vehicle confirmation. A "no" does nothing. A "yes" with a
 * network connection asks the view model to remove the vehicle at the stored position by its
 * registration and VIN, and MyCarDeleteAction handles the result.
 */
package com.ixsator.rewards.fragment.mycar

import app.listeners.AppUtils
import com.ixsator.rewards.R

class RemoveVehicleAction(
    private val fragment: MyCarListFragment,
    private val position: Int
) : (Boolean) -> Unit {

    override fun invoke(confirmed: Boolean) {
        if (confirmed) {
            fragment.context?.let { currentContext ->
                if (AppUtils.isNetworkAvailable(currentContext)) {
                    // The position must still be a valid index into the current list, and both
                    // fields must be non-null, or this throws.
                    fragment.viewModel.removeVehicle(
                        fragment.viewModel.vehicleListProvider()[position].p_RegOUT!!,
                        fragment.viewModel.vehicleListProvider()[position].vin!!,
                        MyCarDeleteAction(fragment, position)
                    )
                } else
                    AppUtils.showToast(currentContext,R.string.no_internet)
            }
        }
    }
}
