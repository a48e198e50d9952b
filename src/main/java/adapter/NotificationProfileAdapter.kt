/*
 * Fills a list with thirty copies of one placeholder row layout. No data is bound, because the row
 * count is fixed and onBindViewHolder only flushes the binding's pending updates.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ixsator.rewards.R
import app.databinding.PlaceholderBinding

class NotificationProfileAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as NotificationViewHolder
        viewHolder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: PlaceholderBinding = DataBindingUtil.inflate<PlaceholderBinding>(
            inflater, R.layout.row_notification_profile,
            parent, false
        )!!
        return NotificationViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // The count is a constant that does not depend on any data, so the list always shows 30
        // identical rows.
        return 30
    }

    class NotificationViewHolder(val binding: PlaceholderBinding) :
        RecyclerView.ViewHolder(binding.root)
}
