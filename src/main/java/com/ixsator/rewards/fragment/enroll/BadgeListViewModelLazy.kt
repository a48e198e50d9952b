/*
 * Builds the loyalty view model through Koin for a fragment, using whatever the provider returns
 * as the store owner; any result that is not an owner fails the cast.
 */
package com.ixsator.rewards.fragment.enroll

import androidx.fragment.app.Fragment
import app.rewards.callbacks.LoyaltyViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import androidx.lifecycle.ViewModelStoreOwner

internal class BadgeListViewModelLazy(val fragment: Fragment, val provider: () -> Any) : () -> LoyaltyViewModel {
    override fun invoke(): LoyaltyViewModel {
        return fragment.getViewModel<LoyaltyViewModel>(ownerProducer = { provider() as ViewModelStoreOwner })
    }

}
