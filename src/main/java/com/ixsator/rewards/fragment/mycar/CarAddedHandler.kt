/*
 * Success callback for the add-car request: it resets the search field, confirms with a toast,
 * marks the view model busy and refreshes the dashboard, passing AddCarCompletion to run
 * afterwards.
 */
package com.ixsator.rewards.fragment.mycar

import com.ixsator.rewards.data_model.GlobalResponseModel
import app.listeners.AppUtils
import com.ixsator.rewards.data_model.VehicleDetailsResultModel

class CarAddedHandler(private val model: VehicleDetailsResultModel, private val fragment: MyCarSearchFragment) : (GlobalResponseModel) -> Unit {
    override fun invoke(p1: GlobalResponseModel) {
        fragment.binding?.editMycarSearch?.setText("")
        fragment.context?.let { AppUtils.showToast(it, "Car Added Successfully") }
        fragment.viewModel.isBusy = true
        fragment.viewModel.fetchVehicleDashboard(AddCarCompletion(model, fragment))
    }
}
