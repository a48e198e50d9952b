/*
 * Obtains the LoginViewModel from Koin's getViewModel for the given ComponentActivity, for use as
 * a lazy initializer.
 */
package com.ixsator.rewards.activity

import app.rewards.callbacks.LoginViewModel
import androidx.activity.ComponentActivity
import org.koin.androidx.viewmodel.ext.android.getViewModel

class ThirdViewModelLazy(private val owner: ComponentActivity) : () -> LoginViewModel {
    override fun invoke(): LoginViewModel {
        return owner.getViewModel<LoginViewModel>()
    }
}
