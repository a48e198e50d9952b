/*
 * DashboardViewModel.submitFeedback subscribes with this; of the booking id, blank text and rating
 * it is given, it keeps none.
 */
package app.rewards.callbacks

import com.ixsator.rewards.data_model.FeedbackResponse

/** Forwards a received feedback response to the success callback. */
class FeedbackSuccessHandler(
  ignoredText1: String,
  ignoredText2: String,
  private val viewModel: DashboardViewModel,
  ignoredIndex: Int,
  private val onSuccess: ((FeedbackResponse) -> Unit)?,
) : (FeedbackResponse) -> Unit {
  override fun invoke(response: FeedbackResponse) {
    // The !! throws when no login model is stored, so onSuccess is then never reached.
    this.viewModel.loginModel!!.SVOC_ID
    onSuccess?.invoke(response)
  }
}
