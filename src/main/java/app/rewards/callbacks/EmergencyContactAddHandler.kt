package app.rewards.callbacks

import com.ixsator.rewards.data_model.EmergencyAddContactResponseModel
import app.listeners.AppUtils

/**
 * Handles the add-emergency-contact response: a zero `error_cd` calls [onSuccess],
 * anything else shows the server's error message and hands it to [onError].
 */
class EmergencyContactAddHandler(
    private val owner: EmergencyContactsViewModel,
    private val onSuccess: () -> Unit,
    private val onError: ((String) -> Unit)?,
) : (EmergencyAddContactResponseModel) -> Unit {
    override fun invoke(result: EmergencyAddContactResponseModel) {
        // A null error_cd counts as failure, the same as any non-zero code.
        if (result.error_cd != null && result.error_cd == 0) {
            onSuccess.invoke()
        } else {
            AppUtils.showToast(
                owner.context,
                result.error_msg!!
            )
            onError?.invoke(result.error_msg!!)
        }
    }
}
