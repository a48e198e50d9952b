/*
 * Publishes the cancel reasons only when PO_ERR_CD is exactly 0. A null or non-zero code instead
 * toasts PO_ERR_MSG, or the generic error string when that message is null, and gives the same
 * text to onError if one was supplied.
 */
package app.rewards.callbacks

import app.listeners.AppUtils
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.CancelReasonResponseModel

class CancelReasonCallback(
    private val owner: ServiceViewModel,
    private val onError: ((String) -> Unit)?
) : (CancelReasonResponseModel) -> Unit {
    override fun invoke(response: CancelReasonResponseModel) {
        val poErrCode = response.result.PO_ERR_CD
        if (poErrCode != null && poErrCode == 0) {
            owner.cancelReasonsLiveData.value = response.result.PO_REASON
            return
        }
        val context = owner.context
        var clip = response.result.PO_ERR_MSG
        if (clip == null) {
            clip = context.getString(R.string.error)
        }
        AppUtils.showToast(context, clip)
        if (onError != null) {
            // Resolved again with the same fallback as the toast, so onError receives exactly the
            // text that was shown.
            val msg = response.result.PO_ERR_MSG ?: context.getString(R.string.error)
            onError.invoke(msg)
        }
    }
}
