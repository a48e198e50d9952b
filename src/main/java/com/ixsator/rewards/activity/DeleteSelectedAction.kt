/*
 * Collects the rows the user has selected in the notification list and asks the view model to
 * delete them. On success the list is refreshed; on failure a toast is shown.
 */
package com.ixsator.rewards.activity

import android.widget.Toast
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.NotificationDeleteRequestBody
import com.ixsator.rewards.data_model.NotificationRequestData

class DeleteSelectedAction(private val activity: NotificationActivity): () -> Unit {
    override fun invoke() {
            val deletableNotifications = ArrayList<NotificationRequestData>()
            // Null rows or null flags count as unselected; when nothing is selected, an empty list
            // is still sent.
            activity.adapter?.snapshot()?.filter { it?.isSelected ?: false }?.forEach {
                deletableNotifications.add(NotificationRequestData(it?.notificationId, it?.campaignId))
            }
            activity.viewModel.deleteNotifications(
                NotificationDeleteRequestBody(
                    activity.viewModel.userId(),
                    deletableNotifications
                ), { activity.adapter?.refresh() }, {
                    Toast.makeText(activity.applicationContext, activity.resources.getString(R.string.something_wrong), Toast.LENGTH_SHORT).show()
                }
            )
    }
}
