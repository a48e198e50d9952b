/*
 * Callback for a car pick: it navigates the dashboard host to book service with index i, a null
 * car, the default type and 20000 km, then dismisses the sheet.
 */
package app.vehicle

import androidx.navigation.Navigation
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.VehicleDetailsResultModel

class VehicleSelectedHandler(private val sheet: CarSelectBottomSheet) : Function2<VehicleDetailsResultModel?, Int, Unit> {
    override fun invoke(car: VehicleDetailsResultModel?, i: Int) {
        Navigation.findNavController(
            this.sheet.requireActivity(),
            R.id.nav_host_fragment_dashboard
        )
            .navigate(BookServiceAction(i, null, "Select Service Type", 20000))
        sheet.dismiss()
    }
}
