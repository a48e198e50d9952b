/*
 * Shows the customer's points expiring within 30 days along with the matching transactions.
 * onViewCreated writes the expiring-points text from the customer returned by the shared
 * LoyaltyViewModel's customerProvider. It then passes the binding to an ExpiringPointsObserver on
 * transactionResult, scoped to the view lifecycle so updates stop when the view is destroyed. Each
 * resume logs a page view to both analytics trackers.
 */
package app.rewards.enroll

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding.RecyclerTextBinding2
import app.listeners.AdobeAnalytics
import app.listeners.AnalyticsTracker
import app.rewards.callbacks.LoyaltyViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class PointsExpireFragment : Fragment() {

    companion object { const val tabIndex = 0 }

    val viewModel by sharedViewModel<LoyaltyViewModel>()
    private var binding: RecyclerTextBinding2? = null

    //region Override Methods

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = RecyclerTextBinding2.inflate(LayoutInflater.from(context), container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.let {
            val customer = viewModel.customerProvider.invoke()
            // A missing customer or a missing value leaves the text empty instead of showing null.
            it.textEmpty.text =
                customer?.p_Points_Expiring_in_30_Days ?: ""

            viewModel.transactionResult.observe(
                viewLifecycleOwner, ExpiringPointsObserver(
                    this, it
                )
            )
        }
    }

    override fun onResume() {
        super.onResume()
        AnalyticsTracker.trackPageView("Rewards-Transactions Expire")
        AdobeAnalytics.trackPageView("Rewards-Transactions Expire")
    }

    //endregion
}
