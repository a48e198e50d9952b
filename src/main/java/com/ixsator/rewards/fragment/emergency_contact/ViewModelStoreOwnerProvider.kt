/*
 * Returns the fragment's host activity as store owner; the cast throws when the fragment has no
 * activity.
 */
package com.ixsator.rewards.fragment.emergency_contact

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreOwnerProvider(private val fragment: Fragment): () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = fragment.activity as ViewModelStoreOwner
}
