/*
 * Submits each PagingData emission to the activity's adapter under its lifecycle; nothing happens
 * while the adapter is still null.
 */
package com.ixsator.rewards.activity

import androidx.paging.PagingData
import com.ixsator.rewards.data_model.NotificationData_

class BindAdapterAction(private val activity: NotificationActivity) : (PagingData<NotificationData_>) -> Unit {
    override fun invoke(it: PagingData<NotificationData_>) { activity.adapter?.submitData(activity.lifecycle, it) }
}
