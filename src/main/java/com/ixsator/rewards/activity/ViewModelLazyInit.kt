/*
 * Supplies this activity's DocumentViewModel, resolved through Koin, as a Function0 that a lazy
 * delegate can call on first access.
 */
package com.ixsator.rewards.activity


import app.rewards.callbacks.DocumentViewModel

import androidx.activity.ComponentActivity
import org.koin.androidx.viewmodel.ext.android.getViewModel

class ViewModelLazyInit(private val owner: ComponentActivity) : Function0<DocumentViewModel> {
    override fun invoke(): DocumentViewModel = owner.getViewModel<DocumentViewModel>()
}
