/*
 * Handles an emergency contacts response: on error code 0 it saves any returned contacts through
 * the repository's crmPreferences and reports the contact count, and otherwise it toasts the
 * server's message and passes it to the optional error callback.
 */
package app.rewards.callbacks

import app.listeners.AppUtils
import app.listeners.EmergencyContactsSaver
import com.ixsator.rewards.data_model.EmergencyContactResponseModel

class EmergencyContactsHandler2(
    private val viewModel: EmergencyContactsViewModel,
    private val successCallback: (Int) -> Unit,
    private val errorCallback: ((String) -> Unit)?
) : (Any?) -> Unit {
    override fun invoke(responseObject: Any?) {
        // Any response of another type throws ClassCastException here.
        val response = responseObject as EmergencyContactResponseModel
        if (response.error_cd == 0) {
            // An empty list skips the save, but the success callback still runs with 0.
            if (response.result.P_LIST_CURSOR.size > 0) {
                val repository = viewModel.repository.value
                EmergencyContactsSaver(
                    repository,
                    response.result.P_LIST_CURSOR
                ).let {
                    AppUtils.editPreferences(
                        repository.crmPreferences,
                        it
                    )
                }
            }
            successCallback(response.result.P_LIST_CURSOR.size)
        } else {
            AppUtils.showToast(
                viewModel.context,
                response.error_msg
            )
            errorCallback?.invoke(response.error_msg)
        }
    }
}
