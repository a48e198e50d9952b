/*
 * Handles a vehicle pick in CarSelectBottomSheet. It navigates the dashboard nav host with a
 * BookServiceAction that carries the picked position, a null, the text Select Service Type and
 * 20000, then dismisses the sheet.
 */
package com.ixsator.rewards.fragment.dashboard

import androidx.navigation.Navigation
import app.vehicle.BookServiceAction
import app.vehicle.CarSelectBottomSheet
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.VehicleDetailsResultModel
import kotlin.jvm.internal.Lambda

internal class ServiceTypeNavigator(
    private val host: CarSelectBottomSheet
) : Lambda<Unit>(2), Function2<VehicleDetailsResultModel, Int, Unit> {
    override fun invoke(model: VehicleDetailsResultModel, position: Int) {
        // requireActivity throws IllegalStateException when the sheet is detached. This handler
        // therefore fails there, where the other sheet handlers skip navigation and only dismiss.
        host.requireActivity().run {
            Navigation.findNavController(this, R.id.nav_host_fragment_dashboard).navigate(
                BookServiceAction(
                    position,
                    null,
                    "Select Service Type",
                    20000
                )
            )
        }
        host.dismiss()
    }
}
