/*
 * instance is a lambda with a receiver. Calling it on a begun transaction adds a new fragment each
 * time and returns that same transaction, which the caller still has to commit.
 */
package navigation

import androidx.fragment.app.FragmentTransaction
import com.ixsator.rewards.R

/**
 * The demand-repair flow's step after the selection: [instance] is the transaction that puts the
 * selected list (SelectedDemandRepairFragment) in DemandRepairActivity's container, with the
 * selection kept on the back stack.
 */
object DemandRepairFragment {
    val instance: FragmentTransaction.() -> FragmentTransaction = {
        replace(R.id.container, SelectedDemandRepairFragment()).addToBackStack(null)
    }
}
