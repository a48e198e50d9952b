package app.listeners

import android.view.View
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import com.ixsator.rewards.R
import com.ixsator.rewards.fragment.fuelLocator.IoclPointsHistoryFragment
import com.ixsator.rewards.fragment.insurance_dashboard.InsuranceDashBoardFragment

/**
 * One of the app's merged click handlers: [kind] picks the branch, [target] is the screen it acts
 * on. Only the branches whose screens are known are here: 23, the header icon of the IOCL points
 * history (leaves the screen), and 24, the "compare plans" card of the insurance dashboard (opens
 * the compare-plans screen, as the side menu's "Compare Plans" does). Kind 3
 * (ParkingDetailFragment's bottom layout) has no known action yet.
 */
class ClickRouter(val kind: Int, val target: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            23 -> (target as IoclPointsHistoryFragment).findNavController().navigateUp()

            24 -> (target as InsuranceDashBoardFragment).activity?.let {
                Navigation.findNavController(it, R.id.nav_host_fragment_dashboard)
                    .navigate(R.id.action_nav_Compare_plans, null)
            }
        }
    }
}
