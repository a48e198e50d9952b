/*
 * Hands a notification-count response on only when its code is 200; other codes and any thrown
 * exception are dropped silently.
 */
package app.rewards.callbacks

import com.ixsator.rewards.data_model.NotificationCountResponse

class NotificationCountHandler(
    private val onCount: ((NotificationCountResponse) -> Unit)?
) : (NotificationCountResponse) -> Unit {
    override fun invoke(it: NotificationCountResponse) {
        try {
            if (it.code == 200) {
                onCount?.invoke(it)
            }
        } catch (e: Exception) { }
    }
}
