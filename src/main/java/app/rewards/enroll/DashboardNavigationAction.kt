/*
 * When invoked, copies the enroll screen's loyalty result into the payment view model's LiveData,
 * then navigates the dashboard nav host with the clear-stack action. The copy is made first so the
 * next destination can read the result.
 */
package app.rewards.enroll

import com.ixsator.rewards.R
import com.ixsator.rewards.fragment.enroll.EnrollFragment
import androidx.navigation.Navigation

class DashboardNavigationAction(
    private val  enrollFragment:EnrollFragment

): () -> Unit {
    override fun invoke() {
        enrollFragment.paymentViewModel.value.loyaltyLiveData.value =
            enrollFragment.enrollViewModel.loyaltyResult.value
        val navControllerParent=Navigation.findNavController(
            enrollFragment.requireActivity(), R.id.nav_host_fragment_dashboard
        )
        navControllerParent.navigate(R.id.action_dashboard_clear_stack, null)
    }
}
