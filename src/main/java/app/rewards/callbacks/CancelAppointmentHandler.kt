/*
 * Reads a cancel-appointment response. An error code of 0 passes PO_CANCEL to onCancelled. Any
 * other code shows a toast and reports the message to onError.
 */
package app.rewards.callbacks

import app.listeners.AppUtils
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.AppointmentCancelResponseModel

internal class CancelAppointmentHandler(
    private val owner: ServiceViewModel,
    private val onError: ((String) -> Unit)?,
    private val onCancelled: ((String?) -> Unit)?
) : (AppointmentCancelResponseModel) -> Unit {

    override fun invoke(model: AppointmentCancelResponseModel) {
        if (model.result.PO_ERR_CD==0)
            onCancelled?.invoke(model.result.PO_CANCEL)
        else{
            // When PO_ERR_MSG is null, the generic error string is used for both the toast and
            // onError.
            AppUtils.showToast(owner.context,model.result.PO_ERR_MSG?: owner.context.getString(R.string.error))
            onError?.invoke(model.result.PO_ERR_MSG ?: owner.context.getString(R.string.error))
        }
    }
}
