/*
 * Lists disclaimer strings, one row_disclaimer_details row each, with the row's text set to the
 * string at its position.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TextItemBinding2
import com.ixsator.rewards.R
import java.util.ArrayList

class DisclaimerAdapter(
    data: ArrayList<String>
) : RecyclerView.Adapter<DisclaimerAdapter.DisclaimerViewHolder>() {

    /**
     * Keeps the caller's ArrayList itself, not a copy, so later changes to it show up at the next
     * count or bind.
     */
    val disclaimers: List<String> = data

    /**
     * Holds only the last inflated row; binds write to the given holder's own row instead.
     */
    var binding: TextItemBinding2? = null

    override fun onBindViewHolder(holder: DisclaimerViewHolder, position: Int) {
        // Uses the holder's own binding; if its view has none, the ?. skips the write.
        DataBindingUtil.getBinding<TextItemBinding2>(holder.itemView)?.text = disclaimers[position]
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DisclaimerViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        binding =
            DataBindingUtil.inflate<TextItemBinding2>(
                layoutInflater,
                R.layout.row_disclaimer_details,
                parent,
                false
            )

        // The !! holds because binding was assigned just above.
        return DisclaimerViewHolder(binding!!)
    }

    override fun getItemCount(): Int {
        return disclaimers.size
    }

    class DisclaimerViewHolder(binding: TextItemBinding2) : RecyclerView.ViewHolder(binding.root)
}
