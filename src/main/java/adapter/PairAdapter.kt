/*
 * Shows a list of string pairs, binding each pair to a general row layout. The list may be null,
 * which is shown as an empty list.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RowGeneralPairBinding as MapItemBinding

class PairAdapter(private val pairs:ArrayList<Pair<String,String>>?): RecyclerView.Adapter<PairAdapter.PairViewHolder>() {

    class PairViewHolder(val binding: MapItemBinding): RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        /**
         * A null list reports zero items, so onBindViewHolder is not reached for it.
         */
        return pairs?.size?:0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PairViewHolder {
        val root = MapItemBinding.inflate(LayoutInflater.from(parent.context), parent,false)
        return PairViewHolder(root)
    }

    override fun onBindViewHolder(holder: PairViewHolder, position: Int) {
        // Safe-call kept to match the nullable list type; the pair is handed to the layout as is.
        val p = pairs?.get(position)
        holder.binding.itemMap = p
    }
}
