package com.ixsator.rewards.fragment.mycar

import app.listeners.AppUtils
import com.ixsator.rewards.data_model.VehicleDetailsResultModel

class CarAddedHandler(private val model: VehicleDetailsResultModel, private val fragment: MyCarSearchFragment) : (String) -> Unit {
    /**
     * The string argument is ignored; clearing the search text and marking the view model busy
     * happen before the dashboard refresh starts.
     */
    override fun invoke(p1: String) {
        fragment.binding?.searchResultText?.setText("")
        fragment.context?.let { AppUtils.showToast(it, "Car Added Successfully") }
        fragment.viewModel.isBusy = true
        fragment.viewModel.fetchVehicleDashboard(AddCarCompletion(model, fragment))
    }
}
