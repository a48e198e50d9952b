/*
 * Ignores its string argument and navigates the dashboard nav host, found through the fragment's
 * activity, along the clear-stack action. It throws if the fragment is detached.
 */
package app.rewards.enroll

import com.ixsator.rewards.R
import com.ixsator.rewards.fragment.enroll.EnrollFragment
import androidx.navigation.Navigation

class DashboardClearStackAction(private val fragment: EnrollFragment) : (String) -> Unit {
    override fun invoke(value: String) {
        val activity = fragment.requireActivity()
        Navigation.findNavController(activity, R.id.nav_host_fragment_dashboard).navigate(R.id.action_dashboard_clear_stack, null)
    }
}
