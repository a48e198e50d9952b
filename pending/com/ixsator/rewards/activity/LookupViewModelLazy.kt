package com.ixsator.rewards.activity

import androidx.lifecycle.ViewModelStoreOwner
import app.rewards.callbacks.VehicleViewModel

class LookupViewModelLazy(private val owner: ViewModelStoreOwner) : () -> VehicleViewModel {
    /**
     * Resolves the vehicle view model from the owner's store on demand.
     */
    override fun invoke() = owner.viewModelOf<VehicleViewModel>()
}
