/*
 * Splits a feedback-questions response by error_cd: null or 0 passes the result list to the
 * success callback, and any other code passes a message to the error callback; either callback may
 * be absent.
 */
package app.rewards.callbacks

import android.app.Application

import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.FeedbackQuestionsModel
import com.ixsator.rewards.data_model.FeedbackQuestionsResponse

class FeedbackQuestionsHandler(
    private val insuranceViewModel: InsuranceViewModel,
    private val successCallback: ((ArrayList<FeedbackQuestionsModel>) -> Unit)?,
    private val errorCallback: ((String) -> Unit)?
) : (FeedbackQuestionsResponse) -> Unit {
    override fun invoke(response: FeedbackQuestionsResponse) {
        // Response evaluation
        if (response.error_cd == null || response.error_cd == 0) {
            // Execute callback
            successCallback?.invoke(response.result)
        } else {
            // Without an error_msg, the no_data_found string from the application's resources is
            // sent instead.
            errorCallback?.invoke(response.error_msg ?: insuranceViewModel.getApplication<Application>().getString(R.string.no_data_found))
        }
    }
}
