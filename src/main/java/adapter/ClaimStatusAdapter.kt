/*
 * Renders a claim's status steps as RecyclerView rows, one per ClaimStatusModel. Each bind sets
 * the model and two flags that the layout reads: the first row is expanded and the last row is
 * marked as last. A step with a date gets the normal icon, two distinct text colours and visible
 * primary and detail text. A step without a date gets the unselected icon, one shared colour on
 * both texts and hidden primary and detail text.
 */
package adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.ClaimStatusModel
import app.databinding.ClaimStatusBinding

class ClaimStatusAdapter(private var mList: List<ClaimStatusModel>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ClaimStatusViewHolder
        val binding = viewHolder.binding
        binding.executePendingBindings()
        val model = mList[position]
        binding.claimStatus = model
        // In a three-item list, position 0 gets isExpanded true, position 2 gets isLastItem true,
        // and position 1 gets neither.
        binding.isExpanded = position == 0
        binding.isLastItem = position == (mList.size - 1)

        // Both branches set every view they touch because holders are recycled, and a row could
        // otherwise keep the other state's colours or visibility.
        if (mList[position].date != null) {
            binding.secondaryText.setTextColor(Color.parseColor("#000000"))
            binding.primaryText.setTextColor(Color.parseColor("#656565"))
            binding.icon.setImageResource(R.drawable.ic_claim_status)
            binding.primaryText.visibility = View.VISIBLE
            binding.detailText.visibility = View.VISIBLE
        } else {
            binding.secondaryText.setTextColor(Color.parseColor("#c7c7c7"))
            binding.primaryText.setTextColor(Color.parseColor("#c7c7c7"))
            binding.icon.setImageResource(R.drawable.ic_claim_status_unselect)
            // INVISIBLE, unlike GONE, keeps the space of these views, so an undated step takes the
            // same height as a dated one.
            binding.primaryText.visibility = View.INVISIBLE
            binding.detailText.visibility = View.INVISIBLE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ClaimStatusBinding>(
            inflater, R.layout.row_claim_status,
            parent, false
        )
        return ClaimStatusViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    class ClaimStatusViewHolder(itemBinding: ClaimStatusBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        var binding: ClaimStatusBinding = itemBinding
    }
}
