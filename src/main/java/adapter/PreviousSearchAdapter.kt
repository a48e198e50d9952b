/*
 * Shows previous searches from an optional list and binds each SearchData to its row. A tap
 * reports the row position and its content to onSearchClick, sending an empty string when the
 * content is null. A null list gives zero rows.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SearchItemBinding
import com.ixsator.rewards.data_model.SearchData

class PreviousSearchAdapter(val searches: ArrayList<SearchData>?, val onSearchClick : (Int?, String) -> Unit) :
    RecyclerView.Adapter<PreviousSearchAdapter.PreviousSearchViewHolder>() {

    override fun onBindViewHolder(holder: PreviousSearchViewHolder, position: Int) {
        with(holder.binding) {
            setSearchData(searches?.get(position))
            // The position passed is the one captured at bind time, and it is never null here even
            // though the callback type allows null.
            holder.itemView.setOnClickListener { onSearchClick(position,
                searches?.get(position)?.content ?: "") }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PreviousSearchViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = SearchItemBinding.inflate(inflater, parent, false)
        return PreviousSearchViewHolder(binding)
    }

    override fun getItemCount() = searches?.size ?: 0

    class PreviousSearchViewHolder(val binding: SearchItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
