/*
 * Shows TransactionDetails items in a RecyclerView, inflating one row_points_redeemed layout per
 * holder. Each holder keeps its binding. onBindViewHolder only assigns the item at that position
 * to the transaction variable, so all formatting comes from the layout's binding expressions. No
 * click handling is attached to the rows.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TransactionDetailsBinding
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.TransactionDetails

class TransactionAdapter(val data: List<TransactionDetails>) : RecyclerView.Adapter<TransactionAdapter.TransactionViewHolder>() {
    override fun onBindViewHolder(holder: TransactionViewHolder, position: Int) {
        holder.binding.transaction = data[position]
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<TransactionDetailsBinding>(
            inflater,
            R.layout.row_points_redeemed,
            parent,
            false)
        return TransactionViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    class TransactionViewHolder(val binding: TransactionDetailsBinding) : RecyclerView.ViewHolder(binding.root)
}
