/*
 * Toasts the given message on the notification activity; the message must be non-null.
 */
package app.listeners2

import app.listeners.AppUtils
import com.ixsator.rewards.activity.NotificationActivity

class NotificationMessageHandler(private val activity: NotificationActivity) : (String?) -> Unit {
    override fun invoke(message: String?) {
        AppUtils.showToast(activity, message!!)
    }
}
