/*
 * Passes a vehicle result to the view model's detailsListener with null info and flag, if one is
 * set.
 */
package com.ixsator.rewards.fragment.mycar

import com.ixsator.rewards.data_model.VehicleDetailsResultModel

class DetailsRelay(private val fragment: MyCarSearchFragment) : Function1<VehicleDetailsResultModel, Unit> {
    override fun invoke(vehicleDetails: VehicleDetailsResultModel) {
        fragment.viewModel.detailsListener?.invoke(vehicleDetails, null, null)
    }
}
