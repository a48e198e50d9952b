package com.ixsator.rewards.activity

import androidx.lifecycle.ViewModelStoreOwner
import app.rewards.callbacks.NotificationViewModel

class NotificationViewModelLazy(private val owner: ViewModelStoreOwner) : () -> NotificationViewModel {
    /**
     * Resolves the view model from the owner's store, so it is shared for that owner.
     */
    override fun invoke() = owner.viewModelOf<NotificationViewModel>()
}
