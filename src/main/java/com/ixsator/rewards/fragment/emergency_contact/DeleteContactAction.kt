/*
 * Deletes an emergency contact: logs an analytics event, then sends the fragment's view model a
 * delete request built from the contact, with DeleteContactCallback receiving the result.
 */
package com.ixsator.rewards.fragment.emergency_contact


import com.ixsator.rewards.data_model.EmergencyContacts
import app.listeners.AnalyticsTracker

class DeleteContactAction(
    private val fragment: EmergencyContactFragment,
    private val contacts: EmergencyContacts
) : () -> Unit {
    override fun invoke() {
        fragment.apply {
            // Only CONT_ID comes from the contact; every other field is zero or empty.
            val document = EmergencyContacts(
                0, "", "", contacts.CONT_ID, 0
            )
            AnalyticsTracker.trackEvent("MSIL Rewards-Delete", "MSIL Rewards-Delete", "Select")
            viewModel.deleteContacts(
                request = document,
                onResult = DeleteContactCallback(fragment, contacts)
            )
        }
    }
}
