package com.ixsator.rewards.fragment.carParking

import androidx.fragment.app.Fragment
import app.rewards.callbacks.DealerParkingViewModel

/**
 * Obtains DealerParkingViewModel scoped to the store the owner provider returns, so it lives at
 * activity scope.
 */
class DealerParkingViewModelProvider(
    private val fragment: Fragment,
    private val ownerProvider: FragmentActivityProvider
) : () -> DealerParkingViewModel {

    override fun invoke(): DealerParkingViewModel {
        return androidx.collection.d_2.q(fragment, DealerParkingViewModel::class, ownerProvider)
    }
}
