package com.ixsator.rewards.fragment.enroll

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

/** Supplies the host activity as the owner of the shared view model. */
internal class BadgeListActivityProvider(private val fragment: Fragment) : () -> Any {
    /**
     * The cast throws if the fragment is not attached, so this must only run after attachment.
     */
    override fun invoke(): Any {
        return fragment.activity as ViewModelStoreOwner
    }
}
