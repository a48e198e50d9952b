/*
 * Builds the badges list from the shared LoyaltyViewModel's current loyalty result, which is read
 * once when the view is created rather than observed. When badges exist and the injected
 * preferences hold claimed points, a BadgesAdapter2 fills the recycler, and a tapped badge goes to
 * the view model's onBadgeAction together with the badge-details title. Otherwise AppUtils
 * switches which of the list, title, subtitle and empty views are visible. Each resume logs a page
 * view to both analytics trackers.
 */
package app.rewards.enroll

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import adapter.BadgesAdapter2
import app.databinding.ListBinding2
import app.listeners.AdobeAnalytics
import app.listeners.AnalyticsTracker
import app.listeners.AppPreferences
import app.listeners.AppUtils
import app.rewards.callbacks.LoyaltyViewModel
import com.ixsator.rewards.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class BadgesFragment : Fragment() {

    //region Properties

    private val viewModel by sharedViewModel<LoyaltyViewModel>()
    private val claimedPointsViewModel by inject<AppPreferences>()
    private var binding: ListBinding2? = null

    //endregion

    //region Override Methods

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ListBinding2.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.let { bind ->

			AnalyticsTracker.trackEvent("Acme Rewards-Badges", viewModel.loyaltyResult.value?.badges?.getOrNull(0)?.TIER ?: "", "Select")

            // A null result or null badge list leaves every view as inflated, with no adapter set.
            viewModel.loyaltyResult.value?.badges?.let { badges ->
                bind.run {
                    if (badges.isNotEmpty()) {

                        val ms2025Points = claimedPointsViewModel.claimedPoints

                        if (ms2025Points != null) {
                            recyclerView.adapter = BadgesAdapter2(
                                badges,
                                ms2025Points
                            ) {
                                // onBadgeAction is nullable, so a tap does nothing when no handler
                                // has been assigned.
                                viewModel.onBadgeAction?.invoke(
                                    it,
                                    getString(R.string.badge_details)
                                )
                            }

                        } else {
                            context?.let { AppUtils.showViews(it, recyclerView, titleView) }
                            context?.let { AppUtils.hideViews(it, subtitleView, emptyView) }
                        }
                    } else {
                        context?.let { AppUtils.hideViews(it, recyclerView, titleView) }
                        context?.let { AppUtils.showViews(it, subtitleView, emptyView) }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        AnalyticsTracker.trackPageView("Rewards-Badges List")
        AdobeAnalytics.trackPageView("Rewards-Badges List")
    }

    //endregion
}
