/*
 * Handles a claimed-points response. A nonzero error_cd sends error_msg to the optional error
 * callback. Zero publishes the result to the view model's claimedPointsLiveData and then saves it
 * through the session manager's crm preferences.
 */
package app.rewards.callbacks

import app.listeners.AppUtils
import app.listeners.ClaimedPointsSaver
import com.ixsator.rewards.data_model.BadgesClaimedPointsResponse

class ClaimedPointsHandler(private val viewModel: DashboardViewModel, private val onError: ((String) -> Unit)?) : (BadgesClaimedPointsResponse) -> Unit {
    override fun invoke(response: BadgesClaimedPointsResponse) {
        // Only error_cd 0 counts as success. On any other code, both the LiveData and the stored
        // preferences stay unchanged.
        if (response.error_cd != 0) {
            onError?.invoke(response.error_msg)
        } else {
            viewModel.claimedPointsLiveData.value = response.result
            val sessionManager = viewModel.sessionManager
            val result = response.result
            // Persist the claimed points through the session's preferences
            sessionManager.editPreferences(sessionManager.crmPreferences, ClaimedPointsSaver(sessionManager, result))
        }
    }
}
