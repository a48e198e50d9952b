/*
 * Reloads the contacts through the owner's view model, then hands the held contact to
 * onContactsLoaded and ignores the loaded list.
 */
package com.ixsator.rewards.fragment.emergency_contact

import com.ixsator.rewards.data_model.EmergencyContacts

internal class AddContactAction(
    private val owner: AddContactBottomSheet,
    private val contacts: EmergencyContacts
): () -> Unit {
    override fun invoke() {
        owner.viewModel.loadContacts(
            onSuccess = DeleteResultForwarder(owner, contacts)
        )
    }
}
