/*
 * Lists suggestion strings as row_suggestion_assist rows and gives each row a
 * PositionClickListener carrying this adapter and the row position. A null list shows no rows.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ixsator.rewards.R
import app.databinding.SingleTextBinding

class SuggestionAdapter(

    val items: ArrayList<String>?,
    val onItemClick: (String?) -> Unit

) : RecyclerView.Adapter<SuggestionAdapter.SuggestionViewHolder>() {

    class SuggestionViewHolder(val binding: SingleTextBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SuggestionViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<SingleTextBinding>(
            inflater, R.layout.row_suggestion_assist, parent, false
        )
        return SuggestionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SuggestionViewHolder, position: Int) {
        // The safe call covers a null list, although getItemCount returns 0 in that case, so no
        // row is ever bound then.
        holder.binding.textView.text = items?.get(position)


        // Code 0 is passed with the adapter and the position, and through the adapter the listener
        // can reach onItemClick.
        holder.itemView.setOnClickListener(PositionClickListener(this, position, 0))
    }
    override fun getItemCount(): Int = items?.size ?: 0
}
