/*
 * Shows the feedback thank-you toast while the fragment is attached, and returns null when it is
 * not.
 */
package com.ixsator.rewards.fragment.assist

import com.ixsator.rewards.R
import app.listeners.AppUtils
class ThankYouToast(private val fragment: AssistPartDetailsFragment) : Function0<Unit?> {
    override fun invoke(): Unit? = fragment.context?.let { context ->
        AppUtils.showToast(context, R.string.thank_feedback)
    }
}
