/*
 * Inflates a list-with-header layout and, once the view exists, observes the shared
 * LoyaltyViewModel's transactionResult through an ObserverTask built with this fragment. The
 * observer is tied to viewLifecycleOwner, so it stops when the view is destroyed and is added
 * again when the view is recreated. Each resume logs the redeemed-transactions page view to both
 * analytics trackers.
 */
package app.rewards.enroll

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding.ListHeaderBinding2
import app.dispatch2.ObserverTask
import app.listeners.AdobeAnalytics
import app.listeners.AnalyticsTracker
import app.rewards.callbacks.LoyaltyViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class RedeemedFragment : Fragment() {

    companion object { const val tabIndex = 0 }

    val viewModel by sharedViewModel<LoyaltyViewModel>()
    var binding: ListHeaderBinding2? = null

    //region Override Methods

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ListHeaderBinding2.inflate(LayoutInflater.from(context), container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.transactionResult.observe(
            viewLifecycleOwner, ObserverTask(
                2, this
            )
        )
    }

    override fun onResume() {
        super.onResume()
        AnalyticsTracker.trackPageView("Rewards-Transactions Redeemed")
        AdobeAnalytics.trackPageView("Rewards-Transactions Redeemed")
    }

    //endregion
}
