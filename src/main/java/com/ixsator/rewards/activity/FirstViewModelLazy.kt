/*
 * Gets the DashboardViewModel from Koin's getViewModel for the given ComponentActivity, as the
 * initializer for a lazy delegate.
 */
package com.ixsator.rewards.activity

import app.rewards.callbacks.DashboardViewModel
import androidx.activity.ComponentActivity
import org.koin.androidx.viewmodel.ext.android.getViewModel

class FirstViewModelLazy(private val owner: ComponentActivity) : () -> DashboardViewModel {
    override fun invoke(): DashboardViewModel {
        return owner.getViewModel<DashboardViewModel>()
    }
}
