/*
 * Relays a searched vehicle to the view model's detailsListener with null info and flag, if a
 * listener is set.
 */
package com.ixsator.rewards.fragment.mycar

import com.ixsator.rewards.data_model.VehicleDetailsResultModel

class SearchDetailsRelay(private val fragment: MyCarSearchFragment) : Function1<VehicleDetailsResultModel, Unit> {
    override fun invoke(vehicleDetails: VehicleDetailsResultModel) {
        fragment.viewModel.detailsListener?.invoke(vehicleDetails,null,null)
    }

}
