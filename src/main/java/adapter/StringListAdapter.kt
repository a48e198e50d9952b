/*
 * Shows each string of items in a row inflated from row_why_opt through data binding, handing the
 * string to the binding's setText on bind; the list is read as given, and rows have no click
 * handling.
 */
package adapter

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TextBinding
import com.ixsator.rewards.R

class StringListAdapter(val items: List<String>) :
    RecyclerView.Adapter<StringListAdapter.OptionViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
        return OptionViewHolder(
            DataBindingUtil.inflate(
                android.view.LayoutInflater.from(parent.context),
                R.layout.row_why_opt, parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
        val model = items[position]
        holder.binding.setText(model)
    }

    override fun getItemCount(): Int = items.size

    class OptionViewHolder(val binding: TextBinding) :
        RecyclerView.ViewHolder(binding.root)
}
