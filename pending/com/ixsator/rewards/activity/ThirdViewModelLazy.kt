package com.ixsator.rewards.activity

import androidx.lifecycle.w_2
import app.rewards.callbacks.LoginViewModel
import kotlin.jvm.internal.f

/**
 * Resolves the login view model from the owner on first access.
 */
class ThirdViewModelLazy(private val owner: w_2) : () -> LoginViewModel {
    override fun invoke(): LoginViewModel {
        return owner.f(LoginViewModel::class)
    }
}
