/*
 * Lists emergency contacts and binds each one to its row. A tap on the avatar calls onEditClick
 * with that contact and its position.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.view.menu.MenuPopupHelper
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import app.databinding.EmergencyContactBinding3
import com.ixsator.rewards.data_model.EmergencyContacts

/**
 * contacts is a var that is read on every bind and count, so after it is replaced, RecyclerView
 * shows the new list only once the adapter is notified.
 */
class EmergencyContactAdapter(
    var contacts: List<EmergencyContacts>,
    val onCallClick: (EmergencyContacts, Int) -> Unit,
    val onEditClick: (EmergencyContacts, Int) -> Unit
) : RecyclerView.Adapter<EmergencyContactAdapter.EmergencyContactViewHolder>() {

    var menuPopup: PopupMenu? = null
    var menuHelper: MenuPopupHelper? = null;

    override fun onBindViewHolder(holder: EmergencyContactViewHolder, position: Int) {
        val contact = contacts[position]
        with(holder.binding) {
            setContact(contact)
            avatarView.setOnClickListener {
                // The contact and position are captured when the row is bound, so the callback
                // gets the values from that bind.
                onEditClick.invoke(contact, position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmergencyContactViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = EmergencyContactBinding3.inflate(inflater, parent, false)
        return EmergencyContactViewHolder(binding)
    }

    override fun getItemCount() = contacts.size

    class EmergencyContactViewHolder(val binding: EmergencyContactBinding3) :
        RecyclerView.ViewHolder(binding.root)
}
