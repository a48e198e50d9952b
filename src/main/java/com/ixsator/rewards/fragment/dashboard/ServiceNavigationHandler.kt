/*
 * Handles a vehicle pick in CarSelectBottomSheet. It navigates the dashboard nav host with an
 * InsuranceNavAction built from the picked Int, which arrives in the parameter named
 * registrationNumber. It then dismisses the sheet. If the sheet has no activity, navigation is
 * skipped and dismiss still runs.
 */
package com.ixsator.rewards.fragment.dashboard

import androidx.navigation.Navigation
import app.listeners.InsuranceNavAction
import app.vehicle.CarSelectBottomSheet
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.VehicleDetailsResultModel
import kotlin.jvm.internal.Lambda

internal class ServiceNavigationHandler(
    private val host: CarSelectBottomSheet
) : Lambda<Unit>(2), Function2<VehicleDetailsResultModel, Int, Unit> {
    override fun invoke(reference: VehicleDetailsResultModel, registrationNumber: Int) {
        host.activity?.run {
            Navigation.findNavController(this, R.id.nav_host_fragment_dashboard).navigate(
                InsuranceNavAction(
                    registrationNumber
                )
            )
        }
        host.dismiss()
    }
}
