/*
 * Lists plain strings in a RecyclerView through data binding and passes the tapped string to a
 * TimeSlotCallback. Each row binds one string to the layout's text variable. Its click listener
 * invokes the callback with that same string.
 */
package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SingleTextBinding5
import com.ixsator.rewards.R

class ContactListingAdapter(
    context: Context,
    private val data: List<String>,
    private val onItemClick: TimeSlotCallback
) : RecyclerView.Adapter<ContactListingAdapter.ContactViewHolder>() {
    /**
     * Holds whichever binding onCreateViewHolder inflated last. Each holder keeps its own binding,
     * and onBindViewHolder reads the holder's binding rather than this field.
     */
    var binding: SingleTextBinding5? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        binding =
            DataBindingUtil.inflate(inflater, R.layout.row_contact_listing, parent, false)
        return ContactViewHolder(binding!!)
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: ContactViewHolder, position: Int) {
        val getValue = data[position]
        holder.binding.text = getValue
        holder.itemView.setOnClickListener {
            onItemClick.invoke(data[position])
        }
    }

    class ContactViewHolder(val binding: SingleTextBinding5) :
        RecyclerView.ViewHolder(binding.root)
}
