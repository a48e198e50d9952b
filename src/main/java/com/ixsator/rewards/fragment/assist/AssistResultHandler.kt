/*
 * Logs an analytics event for a tapped assist search result, then navigates the dashboard host to
 * that result's part details.
 */
package com.ixsator.rewards.fragment.assist

import androidx.navigation.Navigation
import app.listeners.ActionAssistPartDetails
import app.listeners.AnalyticsTracker
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.AssistDataResult

class AssistResultHandler(private val fragment: AssistPartDetailsFragment) : Function1<AssistDataResult, Unit?> {
    override fun invoke(result: AssistDataResult): Unit? {
        // A null title leaves the label ending in "Linked Files - " with nothing after it.
        AnalyticsTracker.trackEvent(
            "ACME Rewards-SAssist Search Result",
            "SAssist Result Detail - Linked Files - <<Link 1 Title>>".replace("<<Link 1 Title>>", result.title ?: "", false),
            "Click"
        )
        // Returns null and skips navigation when the fragment has no activity; the event above is
        // still sent.
        return fragment.activity?.let {
            Navigation.findNavController(it, R.id.nav_host_fragment_dashboard)
                .navigate(ActionAssistPartDetails(result))
        }
    }
}
