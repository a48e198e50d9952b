/*
 * After a read request succeeds, toasts the response message and clears the loading state. It then
 * starts observing the notifications stream, sending pages to the adapter through a notification
 * observer.
 */
package app.listeners2

import androidx.lifecycle.Observer
import app.listeners.AppUtils
import com.ixsator.rewards.activity.NotificationActivity
import com.ixsator.rewards.data_model.NotificationReadResponce

class NotificationReadHandler(
    private val activity: NotificationActivity
) : (NotificationReadResponce) -> Unit {
    override fun invoke(response: NotificationReadResponce) {
        val message = response.message!!
        AppUtils.showToast(activity, message)
        activity.viewModel.loadingState.value = false
        activity.viewModel.notifications.observe(activity, Observer(NotificationObserver(activity)))
    }
}
