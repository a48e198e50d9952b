package com.ixsator.rewards.activity

import androidx.lifecycle.w_2
import app.rewards.callbacks.NotificationViewModel
import kotlin.jvm.internal.f

/**
 * Resolves the notification view model from the owner on first access.
 */
class SecondViewModelLazy(private val owner: w_2) : () -> NotificationViewModel {
    override fun invoke(): NotificationViewModel {
        return owner.f(NotificationViewModel::class)
    }
}
