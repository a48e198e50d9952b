/*
 * Implements a no-argument function, so an instance can be passed as the completion of a delete
 * call; when run, it refreshes the contact list and its count from a fresh load.
 */
package com.ixsator.rewards.fragment.emergency_contact

import adapter.EmergencyContactAdapter
import com.ixsator.rewards.data_model.EmergencyContacts

/**
 * Runs after a contact was deleted: reloads the contacts and shows the new list (and its count)
 * on [fragment]'s screen.
 */
class DeleteContactCallback(
    private val fragment: EmergencyContactFragment,
    private val contact: EmergencyContacts
) : () -> Unit {
    override fun invoke() {
        // By the time the contacts load, the binding or the adapter may be gone; the safe calls
        // then skip the update.
        fragment.viewModel.loadContacts { contacts ->
            fragment.binding?.setSelectedIndex(contacts.size)
            (fragment.binding?.recyclerView?.adapter as EmergencyContactAdapter?)?.apply {
                this.contacts = contacts
                notifyDataSetChanged()
            }
        }
    }
}
