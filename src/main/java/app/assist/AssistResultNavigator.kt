/*
 * Works as a callback that takes an optional assist result and opens the part-details destination
 * with it, through the dashboard host's navigation controller.
 */
package app.assist

import androidx.fragment.app.FragmentActivity
import androidx.navigation.Navigation
import app.listeners.ActionAssistPartDetails
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.AssistDataResult
import com.ixsator.rewards.fragment.assist.AssistViewHistoryFragment

class AssistResultNavigator(
    private val fragment: AssistViewHistoryFragment
) : (AssistDataResult?) -> Unit {

    override fun invoke(assistDataResult: AssistDataResult?) {
        // A detached fragment has no activity, so nothing navigates then.
        fragment.activity?.let {
            Navigation.findNavController(
                it,
                R.id.nav_host_fragment_dashboard
            )
                .navigate(ActionAssistPartDetails(assistDataResult))
        }
    }
}
