/*
 * Reloads contacts through the owner's view model; on success, UpdateResultForwarder hands the
 * held contact to onContactsLoaded.
 */
package com.ixsator.rewards.fragment.emergency_contact

import com.ixsator.rewards.data_model.EmergencyContacts

internal class UpdateContactAction(
    private val owner: AddContactBottomSheet,
    private val contacts: EmergencyContacts
): () -> Unit {
    override fun invoke() {
        owner.viewModel.loadContacts(
            onSuccess = UpdateResultForwarder(owner, contacts)
        )
    }
}
