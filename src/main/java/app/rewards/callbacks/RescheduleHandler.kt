/*
 * Handles a reschedule response. An error_cd of 0 calls onSuccess with no argument. Any other code
 * shows the error message as a toast and then passes it to onError.
 */
package app.rewards.callbacks

import android.app.Application

import app.listeners.AppUtils
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.RescheduleBookingResponse

internal class RescheduleHandler(
    private val onSuccess: () -> Unit,
    private val owner: ServiceViewModel,
    private val onError: ((String) -> Unit)?
) : (RescheduleBookingResponse) -> Unit {
    override fun invoke(model: RescheduleBookingResponse) {
        if (model.error_cd==0) {
            onSuccess()
        } else {
            // A null error_msg falls back to the generic error string for both the toast and
            // onError.
            AppUtils.showToast(owner.getApplication<Application>(), (model.error_msg ?: owner.getApplication<Application>().getString(R.string.error)))
            onError?.invoke(model.error_msg?:owner.getApplication<Application>().getString(R.string.error))
        }
    }
}
