/*
 * Starts service booking. With more than one vehicle, the user picks a car in a bottom sheet whose
 * selection goes to VehicleSelectedHandler. Otherwise it navigates straight to the service type
 * screen.
 */
package app.vehicle

import android.view.View
import androidx.navigation.Navigation
import app.listeners.AppUtils
import com.ixsator.rewards.R
import com.ixsator.rewards.fragment.dashboard.DashBoardFragment

class ServiceTypeClick(private val fragment: DashBoardFragment) : (View) -> Unit {
    override fun invoke(p1: View) {
        // serviceAction is cleared before either path, so no value from an earlier action carries
        // into this flow.
        fragment.dashboardViewModel.serviceAction = null
        if (fragment.dashboardViewModel.vehicleListProvider.invoke().size > 1) {
            AppUtils.showDialogSafely(
                fragment.childFragmentManager,
                CarSelectBottomSheet().apply {
                    onCarSelected = VehicleSelectedHandler(this)
                },
                "dialog"
            )
        } else {
            // Zero or one vehicle takes this path. requireActivity throws if the fragment is
            // detached, unlike the null-checked activity used by the other click handlers.
            Navigation.findNavController(
                fragment.requireActivity(),
                R.id.nav_host_fragment_dashboard
            ).navigate(
                BookServiceAction(0, null, "Select Service Type", 20000)
            )
        }
    }
}
