/*
 * Shows dealer ranges as selectable rows, styles each row from its isSelected flag, and reports
 * taps through onRangeSelected.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DealerRangeBinding
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.DealerRange
import java.util.ArrayList

class DealerRangeAdapter(

    private val dealerRanges: ArrayList<DealerRange>,
    val onRangeSelected: (dealerId: Int) -> Unit
) : RecyclerView.Adapter<DealerRangeAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val range = dealerRanges[position]
        with(holder.binding) {
            dealerRange = range

            // Both the background and the text color are set in each branch, so a recycled row
            // never keeps the previous range's selected look.
            container.background = ContextCompat.getDrawable(
                holder.itemView.context,
                if (range.isSelected) R.drawable.range_selected_view else R.drawable.range_unselected_view
            )

            nameText.setTextColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    if (range.isSelected) R.color.white else R.color.black
                )
            )

            // Passes the row's adapter position, not a field of the range, whatever the parameter
            // is named; tapping the third row calls onRangeSelected(2). The adapter never changes
            // isSelected itself, so the highlight moves only after the list is updated and
            // rebound.
            holder.itemView.setOnClickListener {
                onRangeSelected(position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val binding: DealerRangeBinding = DealerRangeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount() = dealerRanges.size


    inner class ViewHolder(val binding: DealerRangeBinding) :
        RecyclerView.ViewHolder(binding.root) {


    }
}
