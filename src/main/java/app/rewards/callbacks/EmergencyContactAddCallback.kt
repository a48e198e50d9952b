/*
 * Checks an add-contact response, shows a toast in either case, then calls onError on failure or
 * onSuccess on success.
 */
package app.rewards.callbacks

import com.ixsator.rewards.data_model.EmergencyAddContactResponseModel
import app.listeners.AppUtils

class EmergencyContactAddCallback(
    private val viewModel: EmergencyContactsViewModel,
    private val onSuccess: () -> Unit,
    private val onError: ((String?) -> Unit)?
) : Function1<EmergencyAddContactResponseModel, Unit> {

    override fun invoke(p1: EmergencyAddContactResponseModel) {
        val errorCode = p1.error_cd
        // A missing error code counts as failure too, and only 0 means success; for example,
        // error_cd 5 shows error_msg as a toast and passes it to onError.
        if (errorCode == null || errorCode != 0) {
            // The non-null assertion means a failure response must carry error_msg; a null message
            // throws here before onError is reached.
            AppUtils.showToast(viewModel.context, p1.error_msg!!)
            onError?.invoke(p1.error_msg)
            return
        }
        AppUtils.showToast(viewModel.context, "Emergency contact added successfully.")
        onSuccess()
    }
}
