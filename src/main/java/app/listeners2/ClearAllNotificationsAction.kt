/*
 * Clears the notification list. It logs an analytics click, hides the clear-all icon, builds a
 * delete request from the adapter's loaded items and sends it through the view model, with the
 * delete success and error handlers as callbacks.
 */
package app.listeners2

import android.view.View
import app.listeners.AnalyticsTracker
import com.ixsator.rewards.activity.NotificationActivity
import com.ixsator.rewards.data_model.NotificationData_
import com.ixsator.rewards.data_model.NotificationDeleteRequestBody
import com.ixsator.rewards.data_model.NotificationRequestData

class ClearAllNotificationsAction(
    private val activity: NotificationActivity
) : () -> Unit {
    override fun invoke() {
        AnalyticsTracker.trackEvent("MSR notification Clear All", "Clear All", "Click")

        activity.binding?.clearAllIcon?.visibility = View.GONE

        val notificationRequestDataList = ArrayList<NotificationRequestData>()

        // Only items already loaded in the adapter snapshot are included. A null item still adds
        // an entry with null ids, and a missing adapter sends an empty list.
        activity.adapter?.snapshot()?.toMutableList()?.forEach { notification: NotificationData_? ->
            val notificationRequestData = NotificationRequestData(
                notification_id = notification?.notificationId,
                campaign_id = notification?.campaignId
            )
            notificationRequestDataList.add(notificationRequestData)
        }

        val userId = activity.viewModel.userId()
        val notificationDeleteRequestBody = NotificationDeleteRequestBody(userId, notificationRequestDataList)

        activity.viewModel.deleteNotifications(
            notificationDeleteRequestBody,
            NotificationDeleteSuccessHandler(activity),
            NotificationDeleteErrorHandler(activity)
        )
    }
}
