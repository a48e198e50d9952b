/*
 * Shows the delete request's error message as a toast on the notification screen and expects that
 * message to be non-null.
 */
package app.listeners2

import app.listeners.AppUtils
import com.ixsator.rewards.activity.NotificationActivity

class NotificationDeleteErrorHandler(
    private val activity: NotificationActivity
) : (String?) -> Unit {
    override fun invoke(errorMessage: String?) {
        AppUtils.showToast(activity, errorMessage!!)
    }
}
