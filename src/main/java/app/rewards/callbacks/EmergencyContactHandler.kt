/*
 * Handles an add-contact reply: error_cd 0 shows a success toast and calls onSuccess, and any
 * other code shows the server's message as a toast and passes it to onError.
 */
package app.rewards.callbacks

import app.listeners.AppUtils
import com.ixsator.rewards.data_model.EmergencyAddContactResponseModel

class EmergencyContactHandler(
    private val viewModel: EmergencyContactsViewModel,
    private val onSuccess: () -> Unit,
    private val onError: ((String?) -> Unit)?
) : (EmergencyAddContactResponseModel) -> Unit {
    override fun invoke(response: EmergencyAddContactResponseModel) {
        if (response.error_cd == 0) {
            AppUtils.showToast(viewModel.context, "Emergency contact updated successfully.")
            onSuccess()
        } else {
            // A failing reply without error_msg makes the !! throw here, so onError is not
            // reached.
            AppUtils.showToast(viewModel.context, response.error_msg!!)
            onError?.invoke(response.error_msg)
        }
    }
}
