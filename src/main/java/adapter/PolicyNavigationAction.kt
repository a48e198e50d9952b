/*
 * A click handler that, when invoked with the clicked view, opens the policy details screen on the
 * dashboard nav host. It takes the policy at its stored position in the owner adapter's list.
 */
package adapter

import android.view.View
import androidx.navigation.Navigation
import com.ixsator.rewards.R
import app.listeners.ActionNavPolicyDetails

class PolicyNavigationAction(private val owner: MyPoliciesAdapter,
                              val position: Int
) : (View) -> Unit {

    override fun invoke(it: View) {
        val model = owner.policies[position]
        val action = ActionNavPolicyDetails(model)
        Navigation.findNavController(owner.activity, R.id.nav_host_fragment_dashboard).navigate(action)
    }
}
