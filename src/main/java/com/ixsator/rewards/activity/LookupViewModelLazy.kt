/*
 * Resolves the VehicleViewModel for the given activity through Koin's getViewModel whenever a lazy
 * calls it.
 */
package com.ixsator.rewards.activity

import androidx.activity.ComponentActivity
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.rewards.callbacks.VehicleViewModel

class LookupViewModelLazy(private val owner: ComponentActivity) : () -> VehicleViewModel {
    override fun invoke() = owner.getViewModel<VehicleViewModel>()
}
