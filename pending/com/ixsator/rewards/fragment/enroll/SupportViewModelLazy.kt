package com.ixsator.rewards.fragment.enroll

import androidx.collection.d_2
import androidx.fragment.app.Fragment
import app.rewards.callbacks.LoyaltyViewModel

internal class SupportViewModelLazy(val fragment: Fragment, val provider: () -> Any) : () ->
LoyaltyViewModel {
    /**
     * Resolved on first use of the lazy, so it must happen after the fragment is attached.
     */
    override fun invoke(): LoyaltyViewModel {
        return d_2.q(fragment, LoyaltyViewModel::class, provider)
    }

}
