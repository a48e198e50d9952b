package com.ixsator.rewards.fragment.enroll

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

/** Supplies the host activity as the owner of the shared view model. */
internal class SupportActivityProvider(private val fragment: Fragment) : () -> Any {
    /**
     * Throws if called before attachment, since activity is null then.
     */
    override fun invoke(): Any {
        return fragment.activity as ViewModelStoreOwner
    }
}
