/*
 * Ignores the loaded list and hands the held contact to the view model's onContactsLoaded, doing
 * nothing when that callback is null.
 */
package com.ixsator.rewards.fragment.emergency_contact

import com.ixsator.rewards.data_model.EmergencyContacts

class ErrorResultForwarder(
    private val owner: AddContactBottomSheet,
    private val contact: EmergencyContacts
) : (List<EmergencyContacts>) -> Unit {
    override fun invoke(data: List<EmergencyContacts>) {
        owner.viewModel.onContactsLoaded?.invoke(contact)
    }
}
