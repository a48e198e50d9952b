/*
 * Splits a generic response by error_cd. A value of 0 calls onSuccess with error_message, which
 * may be null. Any other code reports the message to onError and shows it as a toast.
 */
package app.rewards.callbacks

import android.app.Application

import app.listeners.AppUtils
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.GlobalResponseModel

internal class GlobalResponseHandler2(
    private val owner: VehicleViewModel,
    private val onError: ((String) -> Unit)?,
    private val onSuccess: (String?) -> Unit,
) : (GlobalResponseModel) -> Unit {

    override fun invoke(model: GlobalResponseModel) {
        if (model.error_cd==0) {
            onSuccess(model.error_message)
        } else {
            // Here onError runs before the toast, and a null error_message falls back to the
            // generic error string in both.
            onError?.invoke(model.error_message?:owner.getApplication<Application>().getString(R.string.error))
            AppUtils.showToast(owner.getApplication<Application>(),(model.error_message ?:owner.getApplication<Application>().getString(R.string.error)))
        }
    }
}
