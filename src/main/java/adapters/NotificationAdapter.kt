/*
 * Feeds paged notifications into a RecyclerView and binds each row's notification and payload
 * through data binding. Every bound row gets a click listener that reads isSelectionMode at tap
 * time, so switching modes takes effect without rebinding. DiffUtil matches rows by notificationId
 * and compares their content by equality.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.NotificationBinding
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.NotificationData_
import com.ixsator.rewards.data_model.Payload
import com.ixsator.rewards.data_model.PayloadData

/**
 * Paged list of NotificationActivity: one row_notification per notification. A tap hands the
 * notification, its payload and the position to [onItemClick]; in selection mode (the
 * "Select & Clear" menu) a tap ticks or unticks the row instead, for DeleteSelectedAction.
 */
class NotificationAdapter(
    private val onItemClick: (NotificationData_, Payload, Int) -> Unit
) : PagingDataAdapter<NotificationData_, NotificationAdapter.NotificationViewHolder>(DIFF) {

    /** Rows are ticked on tap instead of opened. */
    var isSelectionMode: Boolean = false

    /** Set by the "Select & Clear" menu: turns selection mode on (or off). */
    var selectAll: Boolean
        get() = isSelectionMode
        set(value) {
            // Setting it only flips the mode; no row is ticked and the list is not refreshed.
            isSelectionMode = value
        }

    class NotificationViewHolder(val binding: NotificationBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationViewHolder {
        val binding: NotificationBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.row_notification, parent, false
        )
        return NotificationViewHolder(binding)
    }

    override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
        // getItem returns null for a placeholder that is not loaded yet, and binding stops here.
        val item = getItem(position) ?: return
        // A missing payload becomes one with all seven fields null, so the layout and onItemClick
        // always get a non-null Payload.
        val payload = item.payload ?: Payload(PayloadData(null, null, null, null, null, null, null))
        holder.binding.setNotification(item)
        holder.binding.setPayload(payload)
        // Binds at once rather than on the next frame, so the row has its content before it is
        // measured.
        holder.binding.executePendingBindings()
        holder.itemView.setOnClickListener {
            if (isSelectionMode) {
                // Null counts as unticked: null or false becomes true, and true becomes false.
                item.isSelected = item.isSelected != true
                // The position is read at tap time, because the bind-time position goes stale
                // after items are inserted or removed above this row.
                notifyItemChanged(holder.bindingAdapterPosition)
            } else {
                onItemClick(item, payload, holder.bindingAdapterPosition)
            }
        }
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<NotificationData_>() {
            override fun areItemsTheSame(oldItem: NotificationData_, newItem: NotificationData_): Boolean =
                oldItem.notificationId == newItem.notificationId

            override fun areContentsTheSame(oldItem: NotificationData_, newItem: NotificationData_): Boolean =
                oldItem == newItem
        }
    }
}
