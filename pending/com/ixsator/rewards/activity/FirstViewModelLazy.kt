package com.ixsator.rewards.activity

import androidx.lifecycle.w_2
import app.rewards.callbacks.DashboardViewModel
import kotlin.jvm.internal.f

/**
 * Resolves the dashboard view model from the owner on first access.
 */
class FirstViewModelLazy(private val owner: w_2) : () -> DashboardViewModel {
    override fun invoke(): DashboardViewModel {
        return owner.f(DashboardViewModel::class)
    }
}
