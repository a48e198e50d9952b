/*
 * Handles a tap on the rewards points tile. It logs the click with the points text shown at that
 * moment, then opens the loyalty dashboard for a loyalty customer or the why choose us screen
 * otherwise.
 */
package app.vehicle

import android.os.Bundle
import android.view.View
import androidx.navigation.Navigation
import app.databinding.HomeBinding
import app.listeners.AdobeAnalytics
import com.ixsator.rewards.R
import com.ixsator.rewards.fragment.dashboard.DashBoardFragment

class RewardsPointsClick(private val fragment: DashBoardFragment, binding: HomeBinding) : (View) -> Unit {
    override fun invoke(p1: View) {
        // The text is read from valueFour at tap time; with no binding, the template renders null
        // points.
        AdobeAnalytics.trackOtherClick("button","Rewards points","${fragment.binding?.valueFour?.text} points","Rewards-App Dashboard","${fragment.binding?.valueFour?.text} points")
        val data = fragment.dashboardViewModel.loyaltyCustomer.invoke()
        // Any non-null loyalty customer value picks the loyalty dashboard.
        if (data != null) {
            fragment.activity?.let {
                Navigation.findNavController(
                    it,
                    R.id.nav_host_fragment_dashboard
                ).navigate(R.id.action_nav_loyalty_dashboard, null)
            }
        } else {
            fragment.activity?.let {
                Navigation.findNavController(it, R.id.nav_host_fragment_dashboard).navigate(
                    R.id.action_nav_why_choose_us, Bundle()
                )
            }
        }
    }
}
