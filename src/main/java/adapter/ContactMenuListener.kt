/*
 * Handles popup menu picks for one emergency contact row by passing the contact and its position
 * to a callback on the owning adapter. The delete item calls the owner's onEditClick. The edit
 * item logs an analytics event and calls onCallClick. Both report the click as handled, and any
 * other item returns false.
 */
package adapter

import app.listeners.AnalyticsTracker
import android.view.MenuItem
import androidx.appcompat.widget.PopupMenu
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.EmergencyContacts

class ContactMenuListener(
    val owner: EmergencyContactAdapter,
    val contact: EmergencyContacts,
    val position: Int
) : PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        return when (item.getItemId()) {
            R.id.menu_delete -> {
                owner.onEditClick.also {  it(contact, position) }
                true
            }

            R.id.menu_edit -> {
                AnalyticsTracker.trackEvent( "MSIL Rewards-Update", "MSIL Rewards-Update","Select")
                owner.onCallClick.also { it(contact, position) }
                true
            }

            else -> false
        }
    }
}
