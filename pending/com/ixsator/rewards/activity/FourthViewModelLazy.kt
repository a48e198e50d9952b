package com.ixsator.rewards.activity

import androidx.lifecycle.w_2
import app.rewards.callbacks.DealerParkingViewModel
import kotlin.jvm.internal.f

/**
 * Resolves the dealer parking view model from the owner on first access.
 */
class FourthViewModelLazy(private val owner: w_2) : () -> DealerParkingViewModel {
    override fun invoke(): DealerParkingViewModel {
        return owner.f(DealerParkingViewModel::class)
    }
}
