package app.listeners2

import c2.b2_2
import com.ixsator.rewards.activity.NotificationActivity
import com.ixsator.rewards.data_model.NotificationData_

class NotificationObserver(
    private val activity: NotificationActivity
) : (b2_2<NotificationData_>) -> Unit {
    /**
     * Hands each list state to the adapter together with the activity lifecycle; nothing happens
     * while the adapter is null.
     */
    override fun invoke(state: b2_2<NotificationData_>) {
        activity.adapter?.c(activity.lifecycle, state)
    }
}
