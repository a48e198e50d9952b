/*
 * Editor callback that serializes the contact list with Gson and stores the JSON under
 * contactsKey. It uses the owner's emergencyContactsListType so the element type is kept.
 */
package app.listeners

import android.content.SharedPreferences
import com.google.gson.Gson
import com.ixsator.rewards.data_model.EmergencyContacts

class EmergencyContactsSaver(private val owner: AppPreferences, private val contacts: List<EmergencyContacts>) : Function1<SharedPreferences.Editor, Unit> {
    override fun invoke(editor: SharedPreferences.Editor) {
        with(editor) {
            putString(owner.contactsKey, Gson().toJson(contacts, owner.emergencyContactsListType))
        }
    }
}
