package app.rewards.enroll

import com.ixsator.rewards.R
import com.ixsator.rewards.fragment.enroll.EnrollFragment

/**
 * Ignores its string argument and navigates the dashboard host to the clear-stack action with no
 * arguments.
 */
class DashboardClearStackAction(private val fragment: EnrollFragment) : (String) -> Unit {
    override fun invoke(value: String) {
        val activity = fragment.requireActivity()
        z1.h0_2.a(activity, R.id.nav_host_fragment_dashboard).h(R.id.action_dashboard_clear_stack, null)
    }
}
