package com.ixsator.rewards.fragment.insurance_feedback

import app.listeners.AppUtils
import android.view.View
import app.databinding.FragmentPolicyFeedbackBinding
import app.listeners.AdobeAnalytics
import app.listeners.AnalyticsTracker

/**
 * Runs as the submit handler and receives the selected insurer, or an empty string.
 */
class SubmitFeedbackAction(val binding: FragmentPolicyFeedbackBinding, val fragment: PolicyFeedbackFragment) : Function1<String, Unit> {
    override fun invoke(selectedInsurer: String) {
        binding.recycleViewHolder.setVisibility(View.GONE)
        binding.imgOk.setVisibility(View.VISIBLE)
        binding.tvFeedbackGreeting.setVisibility(View.VISIBLE)
        // Saved under the policy number, which the insurance dashboard reads before it offers the
        // feedback sheet again. The success views above are shown either way.
        fragment.getPolicyViewModel().getPolicyNumber().let {
            fragment.getPolicyViewModel().dealerService.savePolicyFeedback(it)
        }
        AnalyticsTracker.trackPageView("Rewards-Submit Feedback")
        AdobeAnalytics.trackPageView("Rewards-Submit Feedback")
        // Leaves the screen after 5 seconds, giving time to read the greeting.
        AppUtils.runDelayed(5000L, BackPressAction(fragment))
    }
}
