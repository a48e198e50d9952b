/*
 * Handles an emergency-contacts response. When error_cd is 0, it saves a non-empty P_LIST_CURSOR
 * into the session's crm preferences and reports the list size to onSuccess, or 0 when the list is
 * empty. Any other code shows the server's error_msg as a toast and passes it to onFailure, if
 * that is set.
 */
package app.rewards.callbacks

import com.ixsator.rewards.data_model.EmergencyContactResponseModel
import app.listeners.AppUtils
import app.listeners.EmergencyContactsSaver

class EmergencyContactsHandler(
    private val viewModel: DashboardViewModel,
    private val onSuccess: (Int) -> Unit,
    private val onFailure: ((String) -> Unit)?
) : (EmergencyContactResponseModel) -> Unit {
    override fun invoke(response: EmergencyContactResponseModel) {
        with(viewModel) {
            if (response.error_cd == 0) {
                if (response.result.P_LIST_CURSOR.size > 0) {
                    sessionManager.editPreferences(sessionManager.crmPreferences, EmergencyContactsSaver(sessionManager, response.result.P_LIST_CURSOR))

                    onSuccess(response.result.P_LIST_CURSOR.size)
                } else onSuccess(0)
            } else {
                AppUtils.showToast(application, response.error_msg)

                onFailure?.invoke(response.error_msg)
            }
        }
    }
}
