package app.listeners2

import app.listeners.SAssistNavAction
import app.vehicle.CarSelectAssistBottomSheet
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.VehicleDetailsResultModel

class VehicleSelectHandler(
    private val fragment: CarSelectAssistBottomSheet
) : (VehicleDetailsResultModel, Int) -> Unit {
    /**
     * Navigates the dashboard host to the assist destination with the selected position, then
     * closes the sheet.
     */
    override fun invoke(vehicle: VehicleDetailsResultModel, position: Int) {
        val activity = fragment.requireActivity()
        val navController = z1.h0_2.a(
            activity,
            R.id.nav_host_fragment_dashboard
        )
        // Only the position is passed on; the vehicle argument is not used.
        navController.j(SAssistNavAction(position))
        fragment.dismiss()
    }
}
