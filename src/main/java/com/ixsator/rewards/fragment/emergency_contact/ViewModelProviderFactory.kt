/*
 * Resolves EmergencyContactsViewModel through Koin's getViewModel on the fragment, asking the
 * owner function for the ViewModelStoreOwner, so the instance lives in that owner's store rather
 * than the fragment's.
 */
package com.ixsator.rewards.fragment.emergency_contact

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.rewards.callbacks.EmergencyContactsViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

internal class ViewModelProviderFactory(
    private val fragment: Fragment,
    private val owner: () -> ViewModelStoreOwner
): () -> EmergencyContactsViewModel {
    override fun invoke(): EmergencyContactsViewModel =
        fragment.getViewModel<EmergencyContactsViewModel>(ownerProducer = owner) as EmergencyContactsViewModel
}
