/*
 * Takes the response of a successful feedback send and discards it, so success shows the user
 * nothing.
 */
package app.booking

import com.ixsator.rewards.data_model.FeedbackResponse

/** Success callback of a feedback sent from the rating sheet; it captures nothing and does nothing more. */
class OnFeedbackSent : (FeedbackResponse) -> Unit {
    override fun invoke(response: FeedbackResponse) {
    }
}
