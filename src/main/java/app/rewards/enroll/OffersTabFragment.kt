/*
 * Lists the loyalty offers already held in the activity-scoped LoyaltyViewModel, or shows an empty
 * state when there are none. The view model is created lazily through OffersViewModelSupplier. The
 * binding is inflated in onCreateView and filled in onActivityCreated, which reads loyaltyResult
 * once instead of observing it, so later changes are not shown. Tapping an offer passes that item
 * and the offer_details string to the view model's onBadgeAction callback.
 */
package app.rewards.enroll

import adapter.LoyaltyOffersAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding.ListHeaderBinding
import app.listeners.AdobeAnalytics
import app.listeners.AnalyticsTracker
import app.listeners.AppUtils
import app.rewards.callbacks.LoyaltyViewModel
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.BadgesDetails

class OffersTabFragment : Fragment() {
    /**
     * The view model is resolved on first use, from the host activity's store.
     */
    private val viewModel: LoyaltyViewModel by lazy(
        OffersViewModelSupplier(this, OffersActivitySupplier(this))
    )

    private var binding: ListHeaderBinding? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?,
    ): View? {
        binding = ListHeaderBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The analytics label is the first offer's TIER, or an empty string when there are no
        // offers.
        AnalyticsTracker.trackEvent(
            "ACME Rewards-Offers", viewModel.loyaltyResult.value?.offers?.firstOrNull()?.TIER
                    ?: "", "Select"
        )
        val viewModelResult = viewModel.loyaltyResult.value?.offers
        binding?.let {
            // A null offers list counts as size 0 and falls through to the empty state.
            val viewModelResultSize = viewModelResult?.size ?: 0
            if (viewModelResultSize > 0) {
                (it.recyclerView).apply {
                    // The list is cast to MutableList<BadgesDetails> for the adapter, and an empty
                    // ArrayList covers null. If onBadgeAction is null, a tap does nothing.
                    adapter = LoyaltyOffersAdapter((viewModelResult as MutableList<BadgesDetails>?) ?: ArrayList()) { badgesDetails ->
                        viewModel.onBadgeAction?.invoke(
                            badgesDetails,
                            getString(R.string.offer_details)
                        )
                    }
                }
            } else {
                // In the empty state, the list and subtitle are hidden and the title and action
                // views are shown; both steps need an attached context.
                context?.let { it1 ->
                    AppUtils.hideViews(it1,
                        it.recyclerView,
                        it.subtitleView)
                }
                context?.let { it2 ->
                    AppUtils.showViews(it2,
                        it.titleView,
                        it.actionView)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        AnalyticsTracker.trackPageView("Rewards-Offers List")
        AdobeAnalytics.trackPageView("Rewards-Offers List")
    }

}
