/*
 * When a vehicle is chosen in the bottom sheet, finds the dashboard navigation controller through
 * the host activity and navigates with an action built from the chosen position. It then dismisses
 * the sheet; the vehicle itself is not used.
 */
package app.listeners2

import app.listeners.SAssistNavAction
import app.vehicle.CarSelectAssistBottomSheet
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.VehicleDetailsResultModel
import androidx.navigation.Navigation

class VehicleSelectHandler(
    private val fragment: CarSelectAssistBottomSheet
) : (VehicleDetailsResultModel, Int) -> Unit {
    override fun invoke(vehicle: VehicleDetailsResultModel, position: Int) {
        val activity = fragment.requireActivity()
        val navController = Navigation.findNavController(
            activity,
            R.id.nav_host_fragment_dashboard
        )
        navController.navigate(SAssistNavAction(position))
        fragment.dismiss()
    }
}
