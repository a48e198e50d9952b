/*
 * Produces the NotificationViewModel through Koin's getViewModel for the given ComponentActivity,
 * meant to be passed to a lazy delegate.
 */
package com.ixsator.rewards.activity

import app.rewards.callbacks.NotificationViewModel
import androidx.activity.ComponentActivity
import org.koin.androidx.viewmodel.ext.android.getViewModel

class SecondViewModelLazy(private val owner: ComponentActivity) : () -> NotificationViewModel {
    override fun invoke(): NotificationViewModel {
        return owner.getViewModel<NotificationViewModel>()
    }
}
