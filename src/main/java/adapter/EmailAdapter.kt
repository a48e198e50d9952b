/*
 * Lists email addresses as single-text rows. Tapping a row gives ListItemClickListener type 0 this
 * adapter and the row position, which opens an email composer. A null list shows no rows.
 */
package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SingleTextBinding4

class EmailAdapter(val context: Context, val emails: List<String?>?) :
    RecyclerView.Adapter<EmailAdapter.EmailViewHolder>() {

    /**
     * Holds only the most recently inflated binding, while each holder keeps its own.
     */
    lateinit var binding: SingleTextBinding4
    override fun onBindViewHolder(holder: EmailViewHolder, position: Int) {

        holder.binding.text = emails?.get(position)
        holder.itemView.setOnClickListener(ListItemClickListener(this, position, 0))

    }

    class EmailViewHolder(val binding: SingleTextBinding4) :
        RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmailViewHolder {
        binding = SingleTextBinding4.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return EmailViewHolder(binding)
    }

    override fun getItemCount(): Int = emails?.size ?: 0
}
