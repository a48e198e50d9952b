/*
 * Hosts the earned-points tab. It inflates its layout, then registers an EarnedPointsObserver on
 * the shared view model's transactionResult, so the grid or empty state follows every new result.
 * It records a page view each time it resumes.
 */
package app.rewards.enroll

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding.RecyclerTextBinding
import app.listeners.AdobeAnalytics
import app.listeners.AnalyticsTracker
import app.rewards.callbacks.LoyaltyViewModel

class PointsEarnTabFragment : Fragment() {
    /**
     * Left public because EarnedPointsObserver reads transactionResult through it. It is resolved
     * lazily from the host activity's store.
     */
    val viewModel: LoyaltyViewModel by lazy(
        PointsViewModelSupplier(this, PointsActivitySupplier(this))
    )

    private var binding: RecyclerTextBinding? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?,
    ): View? {
        binding = RecyclerTextBinding.inflate(
            LayoutInflater.from(context),
            container,
            false)
        return binding?.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let {
            // Using viewLifecycleOwner ties the observer to the view's lifetime. Updates stop once
            // the view is destroyed, and the current value is delivered again when the view
            // becomes active.
            viewModel.transactionResult.observe(viewLifecycleOwner,
                EarnedPointsObserver(this, it))
        }
    }

    override fun onResume() {
        super.onResume()
        AnalyticsTracker.trackPageView("Rewards-Transactions Earned")
        AdobeAnalytics.trackPageView("Rewards-Transactions Earned")
    }

    companion object
}
