/*
 * Handles a dealer preference update response. Error code "0" shows a confirmation toast and calls
 * onSuccess; any other code is shown as a toast and passed to onError.
 */
package app.rewards.callbacks

import android.app.Application

import app.listeners.AppUtils
import com.ixsator.rewards.data_model.DealerPreferredResponseModel

class DealerPreferenceHandler(
    val owner: DealerParkingViewModel,
    val onError: ((String) -> Unit)?,
    val onSuccess: (String?) -> Unit
) : (DealerPreferredResponseModel) -> Unit {
    override fun invoke(model: DealerPreferredResponseModel) {
        if (model.error_cd == "0") {
            AppUtils.showToast(owner.getApplication<Application>(), "Your Preferred dealer has been updated.")
            onSuccess(model.error_cd)
        } else {
            // The !! throws on a null code, so onError never runs in that case.
            AppUtils.showToast(owner.getApplication<Application>(), model.error_cd!!)
            onError?.invoke(model.error_cd)
        }
    }
}
