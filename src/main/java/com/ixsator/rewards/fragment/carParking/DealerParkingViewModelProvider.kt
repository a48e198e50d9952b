/*
 * Supplies the Koin DealerParkingViewModel for a fragment. It is scoped to the owner that
 * FragmentActivityProvider returns, so fragments of one activity share the instance.
 */
package com.ixsator.rewards.fragment.carParking

import androidx.fragment.app.Fragment
import app.rewards.callbacks.DealerParkingViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

class DealerParkingViewModelProvider(
    private val fragment: Fragment,
    private val ownerProvider: FragmentActivityProvider
) : () -> DealerParkingViewModel {

    override fun invoke(): DealerParkingViewModel {
        return fragment.getViewModel<DealerParkingViewModel>(ownerProducer = ownerProvider)
    }
}
