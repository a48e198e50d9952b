/*
 * Lists dealers in a RecyclerView and reports taps through onDealerSelected with the dealer and
 * its current position. Selection state lives on each model's selected flag; selectPosition
 * rewrites that flag on every dealer and rebinds the whole list.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DealerLocatorBinding2 as DealerLocatorBinding
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.DealerLocatorModel

class DealerListAdapter(val dealers: MutableList<DealerLocatorModel>,val onDealerSelected: (DealerLocatorModel,Int) -> Unit) : RecyclerView.Adapter<DealerListAdapter.DealerViewHolder>() {

    private var binding :DealerLocatorBinding? = null

    class DealerViewHolder(val binding: DealerLocatorBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DealerViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        binding = DataBindingUtil.inflate(inflater, R.layout.row_dealer_listing, parent, false)
        return DealerViewHolder(binding!!)
    }

    override fun onBindViewHolder(holder: DealerViewHolder, position: Int) {
        val dealer = dealers[position]
        holder.binding.dealer = dealer
        holder.itemView.setOnClickListener {
            // layoutPosition is read at click time rather than the bound position, so the callback
            // gets the row where the item sits now.
            onDealerSelected(dealers[holder.layoutPosition],holder.layoutPosition)
        }
    }

    override fun getItemCount(): Int = dealers.size

    // Marks only the dealer at the given position as selected
    fun selectPosition(position: Int) {
        dealers.forEachIndexed { index, dealerLocatorModel ->
            dealerLocatorModel.selected = position == index
        }
        notifyDataSetChanged()
    }
}
