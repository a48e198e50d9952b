/*
 * Resolves the NotificationViewModel for the given activity through Koin's getViewModel; it serves
 * as the initializer of a lazy delegate.
 */
package com.ixsator.rewards.activity

import androidx.activity.ComponentActivity
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.rewards.callbacks.NotificationViewModel

class NotificationViewModelLazy(private val owner: ComponentActivity) : () -> NotificationViewModel {
    override fun invoke() = owner.getViewModel<NotificationViewModel>()
}
