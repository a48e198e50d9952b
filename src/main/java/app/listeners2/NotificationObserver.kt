/*
 * Passes each emitted page of notifications to the activity's adapter under the activity
 * lifecycle, and does nothing while no adapter is set.
 */
package app.listeners2

import androidx.paging.PagingData
import com.ixsator.rewards.activity.NotificationActivity
import com.ixsator.rewards.data_model.NotificationData_

class NotificationObserver(
    private val activity: NotificationActivity
) : (PagingData<NotificationData_>) -> Unit {
    override fun invoke(state: PagingData<NotificationData_>) {
        activity.adapter?.submitData(activity.lifecycle, state)
    }
}
