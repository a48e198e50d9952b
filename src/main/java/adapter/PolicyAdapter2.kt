/*
 * Lists insurance policies, each with a nested list of its detail lines. It keeps at most one
 * policy expanded at a time, provided every isExpend flag starts false. The expanded flag lives on
 * each model as isExpend, and expandedPosition remembers the row this adapter last expanded. Row
 * taps reach toggleExpanded through ExpandClickListener.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixsator.rewards.data_model.PolicyDetailsModel
import app.databinding.PolicyDetailsBinding as RowInsurancePolicyDetailsBinding

class PolicyAdapter2(private val policies: ArrayList<PolicyDetailsModel>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The value -1 means no row is expanded.
     */
    private var expandedPosition = -1
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PolicyViewHolder(RowInsurancePolicyDetailsBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, index: Int) {
        val holder = viewHolder as PolicyViewHolder
        val page = policies.get(index)
        holder.binding.policyDetails = page
        // Pending bindings run now, so the row shows the new policy before the nested list is
        // attached.
        holder.binding.executePendingBindings()
        holder.binding.root.setOnClickListener(ExpandClickListener(index, this, holder))

        // Every bind creates a new detail adapter from that policy's own detail list.
        val details = PolicyDetailDescriptionAdapter(page.policyDetailsListData)
        holder.binding.detailsList.setAdapter(details)
    }

    // Toggles the given row and collapses the previously expanded one
    fun toggleExpanded(index: Int) {
        // Starting from -1, tapping row 2 turns its flag on and sets expandedPosition to 2.
        // Tapping row 5 then turns 5 on, turns 2 back off, refreshes both and sets
        // expandedPosition to 5. Tapping row 5 again turns it off and resets expandedPosition to
        // -1.
        policies[index].isExpend = policies[index].isExpend.not()
        if (expandedPosition == index) {
            notifyItemChanged(index)
            expandedPosition = -1
        } else {
            if (expandedPosition >= 0) {
                policies.get(expandedPosition).isExpend =
                    policies.get(expandedPosition).isExpend.not()
                notifyItemChanged(expandedPosition)
            }
            expandedPosition = index
            notifyItemChanged(index)
        }
    }

    override fun getItemCount(): Int {
        return policies.size
    }

    class PolicyViewHolder(val binding: RowInsurancePolicyDetailsBinding) :RecyclerView.ViewHolder(binding.root)
}
