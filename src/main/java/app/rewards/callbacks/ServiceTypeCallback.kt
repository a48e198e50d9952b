/*
 * Passes a service-type response to onSuccess only when error_cd equals the string "0". Otherwise
 * it toasts error_msg, or the generic error string if that is null, and gives the same text to
 * onError when one was supplied.
 */
package app.rewards.callbacks

import app.listeners.AppUtils
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.ServiceTypeResponse

class ServiceTypeCallback(
    private val owner: DashboardViewModel,
    private val onError: ((String) -> Unit)?,
    private val onSuccess: (ServiceTypeResponse) -> Unit
) : (ServiceTypeResponse) -> Unit {
    override fun invoke(response: ServiceTypeResponse) {
        val errCode = response.error_cd
        // This is a string comparison, so a null code or "00" takes the error path.
        if (errCode == "0") {
            onSuccess.invoke(response)
        } else {
            val context = owner.application
            var clip = response.error_msg
            if (clip == null) {
                clip = context.getString(R.string.error)
            }
            AppUtils.showToast(context, clip)
            if (onError != null) {
                val msg = response.error_msg ?: context.getString(R.string.error)
                onError.invoke(msg)
            }
        }
    }
}
