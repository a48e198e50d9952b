/*
 * Click listeners that log an analytics event and then ask the owning adapter or fragment to
 * expand or collapse a row, or that pass an action code with the clicked item to the assist
 * adapter. The analytics labels use the position stored when the listener was built. The expand
 * toggles use the holder's current adapterPosition.
 */
package adapter

import android.view.View
import com.ixsator.rewards.data_model.AssistDataResult
import app.listeners.AnalyticsTracker

class AdvantageExpandClickListener(private val adapter: AdvantagesAdapter, private val position: Int, private val holder: AdvantagesAdapter.AdvantageViewHolder) : View.OnClickListener {
    override fun onClick(v: View?) {
        AnalyticsTracker.trackEvent(
            "MSIL Rewards-<product benefit title> Expand", "MSIL Rewards-${adapter.items[position].title}" + "Expand",
            "View"
        )
        // The toggle uses the holder's live adapterPosition, which can differ from the stored
        // position used for the event label if rows have moved since binding.
        adapter.fragment.toggleExpand(holder.adapterPosition)
    }
}

class AssistItemClickListener(private val model: AssistDataResult?, private val adapter: AssistAdapter, private val position: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // critical equal to 0 sends code 4; any other value, or a null model, sends 2. The item
        // passed is read again from the adapter's results rather than taken from model.
        val isCriticalCut = model?.critical == 0
        adapter.onItemAction(if(isCriticalCut) 4 else 2, adapter.results?.get(position))
    }
}

class ClaimItemClickListener(private val position: Int, private val adapter: ClaimDetailAdapter, private val holder:ClaimDetailAdapter.ClaimDetailViewHolder) : View.OnClickListener {
    override fun onClick(v: View?) {
        // A claimId equal to "claim", ignoring case, picks the Policy Details labels and anything
        // else the Claim Details labels; for example position 2 with claimId "CLAIM" gives the
        // Policy Details Assessment label.
        val action = when (position) {
            0 -> { if(adapter.claimId.equals("claim", true)) "MSIL Rewards-Policy Details Claim-Intimation Expand" else "MSIL Rewards-Claim Details-Intimation Expand" }
            1 -> { if(adapter.claimId.equals("claim", true)) "MSIL Rewards-Policy Details Claim-Survey Expand" else "MSIL Rewards-Claim Details-Survey Expand" }
            2 -> { if(adapter.claimId.equals("claim", true)) "MSIL Rewards-Policy Details Claim-Assessment Expand" else "MSIL Rewards-Claim Details-Assessment Expand" }
            3 -> { if(adapter.claimId.equals("claim", true)) "MSIL Rewards-Policy Details Claim-Settlement Expand" else "MSIL Rewards-Claim Details-Settlement Expand" }
            else -> ""
        }

        val eventName = when (position) {
            0 -> { "MSIL Rewards-Intimation Expand" }
            1 -> { "MSIL Rewards-Survey Expand" }
            2 -> { "MSIL Rewards-Assessment Expand" }
            3 -> { "MSIL Rewards-Settlement Expand" }
            else -> ""
        }

        // Only the four claim stages are tracked
        if (position in 0..3) {
            AnalyticsTracker.trackEvent(action, eventName, "View")
        }
        // Expanded state is toggled at the holder's current position, but the redraw is requested
        // for the stored position, so the two refer to the same row only while rows have not
        // moved.
        adapter.toggleExpanded(holder.adapterPosition)
        adapter.notifyItemChanged(position)
    }
}
