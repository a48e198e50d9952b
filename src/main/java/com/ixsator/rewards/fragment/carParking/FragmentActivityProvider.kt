/*
 * Returns the fragment's host activity as a ViewModelStoreOwner.
 */
package com.ixsator.rewards.fragment.carParking

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

class FragmentActivityProvider(private val fragment: Fragment) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        // The cast throws if the fragment is not attached, because activity is then null.
        return fragment.activity as ViewModelStoreOwner
    }
}
