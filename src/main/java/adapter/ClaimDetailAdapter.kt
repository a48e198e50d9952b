/*
 * Shows a list of claim details; each row binds its model and fills its nested list with a
 * KeyValueAdapter built from that model's detailData. Tapping a row calls toggleExpanded, which
 * flips the row's isExpend flag, closes any other open row, and asks RecyclerView to rebind the
 * changed rows. expandedPosition is the shared record of which row is open.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ClaimDetailBinding2
import com.ixsator.rewards.data_model.ClaimDetailModel

class ClaimDetailAdapter(
    val claimId: String, val claimDetails: List<ClaimDetailModel>,
) : RecyclerView.Adapter<ClaimDetailAdapter.ClaimDetailViewHolder>() {

    /**
     * Index of the row that toggleExpanded last opened; -1 means no row is open.
     */
    var expandedPosition = -1

    override fun onBindViewHolder(holder: ClaimDetailViewHolder, position: Int) {
        with(holder.binding) {
            executePendingBindings()
            claimDetail = claimDetails[position]
            holder.itemView.setOnClickListener {
                toggleExpanded(position)
            }

            // A new KeyValueAdapter is made on every bind, so a recycled row's nested list shows
            // only the current model's detailData.
            val keyAdapter = KeyValueAdapter(claimDetails[position].detailData)
            list.adapter = keyAdapter
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClaimDetailViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ClaimDetailBinding2.inflate(inflater, parent, false)

        return ClaimDetailViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return claimDetails.size
    }

    // Only one item stays expanded; the previously expanded one is toggled back
    fun toggleExpanded(position: Int) {
        // Example: with row 0 open, tapping row 2 sets row 2's flag to true, flips row 0's flag
        // back, rebinds both rows and stores 2. Tapping row 2 again sets its flag to false and
        // resets the index to -1.
        val isExpanding = !claimDetails[position].isExpend
        claimDetails[position].isExpend = isExpanding
        if (expandedPosition == position) {
            notifyItemChanged(position)
            expandedPosition = -1
        } else {
            if (expandedPosition >= 0) {
                // This flips the old row's flag rather than setting it false, so the row closes
                // only if the earlier toggle left the flag true.
                claimDetails[expandedPosition].isExpend = !claimDetails[expandedPosition].isExpend
                notifyItemChanged(expandedPosition)
            }
            expandedPosition = position
            notifyItemChanged(position)
        }
    }

    class ClaimDetailViewHolder(val binding: ClaimDetailBinding2) :
        RecyclerView.ViewHolder(binding.root)
}
