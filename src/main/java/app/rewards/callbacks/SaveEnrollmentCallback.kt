/*
 * Checks a save-enrollment response. An error code of zero counts as success and runs the optional
 * success action; any other code shows a toast instead.
 */
package app.rewards.callbacks

import app.listeners.AppUtils
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.SaveEnrollmentModelResponse

class SaveEnrollmentCallback(private val onSuccess: (() -> Unit)?, private val owner: LoyaltyViewModel) : (SaveEnrollmentModelResponse) -> Unit {
    override fun invoke(res: SaveEnrollmentModelResponse) {
        if (res.error_cd == 0) {
            onSuccess?.invoke()
        } else {
            val app = owner.application
            // Falls back to the generic error string when the response carries no message.
            AppUtils.showToast(app, res.error_msg ?: owner.application.getString(R.string.error))
        }
    }
}
