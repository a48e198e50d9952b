/*
 * Returns the DealerParkingViewModel that Koin's getViewModel yields for the given
 * ComponentActivity, so it can serve as a lazy initializer.
 */
package com.ixsator.rewards.activity

import app.rewards.callbacks.DealerParkingViewModel
import androidx.activity.ComponentActivity
import org.koin.androidx.viewmodel.ext.android.getViewModel

class FourthViewModelLazy(private val owner: ComponentActivity) : () -> DealerParkingViewModel {
    override fun invoke(): DealerParkingViewModel {
        return owner.getViewModel<DealerParkingViewModel>()
    }
}
