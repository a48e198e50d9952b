/*
 * An error callback that ignores the error text and shows the generic error toast only while the
 * fragment has a context.
 */
package feedback.ui

import app.listeners.AppUtils
import com.ixsator.rewards.R
import com.ixsator.rewards.fragment.insurance_feedback.PolicyFeedbackFragment

class FeedbackErrorCallback(
    private val fragment: PolicyFeedbackFragment
) : (String) -> Unit {

    override fun invoke(error: String) {
        fragment.context?.let { AppUtils.showToast(it, R.string.error) }
    }
}
