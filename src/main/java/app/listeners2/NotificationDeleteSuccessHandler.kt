/*
 * After notifications are deleted, toasts the response's non-null message and clears the loading
 * state. It then reruns the activity's notification setup and refreshes the paged adapter so the
 * list reloads.
 */
package app.listeners2

import app.listeners.AppUtils
import com.ixsator.rewards.activity.NotificationActivity
import com.ixsator.rewards.data_model.NotificationReadResponce

class NotificationDeleteSuccessHandler(
    private val activity: NotificationActivity
) : (NotificationReadResponce) -> Unit {
    override fun invoke(response: NotificationReadResponce) {
        val message = response.message!!
        AppUtils.showToast(activity, message)
        activity.viewModel.loadingState.setValue(false)

        activity.setupNotifications()
        // Calls into the adapter's internal receiver when one is set
        activity.adapter?.refresh()
    }
}
