/*
 * Supplies the Koin BookingViewModel for a fragment. It is scoped to the owner that
 * FragmentActivityProvider2 returns, so fragments of one activity share the instance.
 */
package com.ixsator.rewards.fragment.carParking

import androidx.fragment.app.Fragment
import com.ixsator.rewards.view_model.BookingViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

class BookingViewModelProvider(
    private val fragment: Fragment,
    private val ownerProvider: FragmentActivityProvider2
) : () -> BookingViewModel {

    override fun invoke(): BookingViewModel {
        return fragment.getViewModel<BookingViewModel>(ownerProducer = ownerProvider)
    }
}
