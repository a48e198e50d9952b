/*
 * Handles a profile update response: code "0" runs the success callback and then toasts a fixed
 * confirmation; otherwise, the server message is toasted and passed, with true, to the failure
 * callback.
 */
package app.rewards.callbacks

import android.app.Application

import app.listeners.AppUtils
import com.ixsator.rewards.data_model.ProfileUpdateResponseModel

class ProfileUpdateCallback(
    private val successCallback: (() -> Unit)?,
    private val view: DealerLocatorViewModel,
    private val failureCallback: ((Boolean, String?) -> Unit)?,
) : (ProfileUpdateResponseModel) -> Unit {
    override fun invoke(response: ProfileUpdateResponseModel) {
        // This is an exact string match, so a null code counts as failure.
        if (response.errorCode == "0") {
            successCallback?.invoke()
            AppUtils.showToast(view.getApplication<Application>(), "Updated.")
        } else {
            AppUtils.showToast(view.getApplication<Application>(), response.errorMsg)
            failureCallback?.invoke(true, response.errorMsg)
        }
    }
}
