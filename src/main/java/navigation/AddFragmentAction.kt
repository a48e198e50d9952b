/*
 * Sets up a fragment transaction that swaps in a new cost summary screen and records it on the
 * back stack, leaving the commit to the caller.
 */
package navigation

import androidx.fragment.app.FragmentTransaction

import costsummary.CostSummaryFragment

import com.ixsator.rewards.R

object AddFragmentAction : Function1<FragmentTransaction, FragmentTransaction> {
    override fun invoke(transaction: FragmentTransaction): FragmentTransaction {
        transaction.addToBackStack(null)
        transaction.replace(R.id.container, CostSummaryFragment())
        return transaction
    }
}
