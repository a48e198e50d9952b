/*
 * Lists label pairs as data-bound rows, and each row binds one Pair of strings to a
 * LabelPairBinding through WarrantyViewHolder.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ixsator.rewards.R
import app.databinding.LabelPairBinding

class DetailsListAdapter(private val items: ArrayList<Pair<String, String>>?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val warrantyViewHolder = holder as WarrantyViewHolder
        val pair = items?.get(position)
        warrantyViewHolder.binding.labels = pair
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<LabelPairBinding>(
            inflater, R.layout.row_extended_warranty,
            parent, false
        )!!
        return WarrantyViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // A null list yields zero rows, so onBindViewHolder is never asked for a position and
        // items?.get never runs on a null list.
        return items?.size ?: 0
    }

    class WarrantyViewHolder(val binding: LabelPairBinding) : RecyclerView.ViewHolder(binding.root)
}
