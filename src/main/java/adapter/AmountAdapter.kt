/*
 * Shows a fixed list of AmountList models in a RecyclerView, with one data-bound row per item.
 * onCreateViewHolder inflates the row layout into an AmountListBinding held by AmountViewHolder.
 * onBindViewHolder later casts the holder back and assigns the model for its position. The list is
 * fixed at construction, so the row count is always its size.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.AmountList
import app.databinding.AmountListBinding

/**
 * Adapter for the Models of Type AmountList
 */
class AmountAdapter(private val items: List<AmountList>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns AmountViewHolder.
        val viewHolder = holder as AmountViewHolder
        val binding = viewHolder.binding
        binding.executePendingBindings()
        binding.amountList = items[position]
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: AmountListBinding = DataBindingUtil.inflate<AmountListBinding>(
            inflater, R.layout.row_compare_amount_details,
            parent, false
        )!!
        return AmountViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class AmountViewHolder internal constructor(val binding: AmountListBinding) :
        RecyclerView.ViewHolder(binding.root)
}
