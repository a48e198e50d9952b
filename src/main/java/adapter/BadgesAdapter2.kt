/*
 * Shows a list of badges in a RecyclerView, binding each badge to its row layout and setting a
 * title text that depends on whether the badge has been availed. For availed badges, the awarded
 * points come from the optional claimed-points result, matched by badge type. Tapping a row passes
 * that badge to the supplied callback.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BadgeDetailBaseBinding
import app.listeners.AppUtils
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.BadgesDetails
import com.ixsator.rewards.data_model.ResultClaimedPoints

class BadgesAdapter2(val badges: List<BadgesDetails>,
                     private val claimedPoints: ResultClaimedPoints?,
                     val onBadgeClick:(BadgesDetails)->Unit)
    : RecyclerView.Adapter<BadgesAdapter2.BadgeViewHolder>() {

    class BadgeViewHolder(val binding: BadgeDetailBaseBinding): RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = badges.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BadgeViewHolder {
        val binding = BadgeDetailBaseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BadgeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BadgeViewHolder, position: Int) {
        val badge = badges[position]
        holder.binding.badgesDetails = badge
        holder.binding.executePendingBindings()
        // badge_availed is compared ignoring case, so "no" or "No" also selects the claim message;
        // any other value goes to the claimed branch.
        val message: String = if (badges[position].badge_availed.equals("NO", true)) {
            // These badge types use their own claim message
            if (badges[position].U_Id.equals("JIMNY", false) || badges[position].U_Id.equals("HYBRI", false)
                || badges[position].U_Id.equals("EVITA", false)) {
                // U_Id must match exactly, case included; the message is formatted with the
                // badge's points.
                holder.itemView.context.getString(R.string.badges_jimny_points_claim_message, badges[position].points)
            } else {
                (holder.itemView.context.getString(R.string.badges_points_claim_message, badges[position].points))
            }
        }
        else {
            // Scans every cursor entry and keeps the AWD_POINTS of the last one whose BADGE_TYPE
            // equals this badge's U_Id, e.g. entries (JIMNY,50),(JIMNY,80) give "80". A null
            // result, a null cursor or no match yields an empty string.
            val awardedPoints = claimedPoints?.p_badge_availed_cursor?.let {
                var points = ""
                it.forEach {
                    if (it.BADGE_TYPE == badges[position].U_Id)
                        points = it.AWD_POINTS.toString()
                }
                points
            } ?: ""
            var claimedMessage = (holder.itemView.context.getString(
                    R.string.badges_points_claimed_message, awardedPoints))
            // When no points were found, the message is formatted with an empty argument.
            if (!AppUtils.isNotEmpty(awardedPoints)) {
                claimedMessage = (holder.itemView.context.getString(
                        R.string.badges_points_claimed_message, ""))
            }
            claimedMessage
        }
        holder.binding.titleView.text = message

        // The listener captures the position this row was bound at and looks the badge up again
        // from the list on click.
        holder.itemView.setOnClickListener {
            val clickedItem = badges[position]
            onBadgeClick(clickedItem)
        }
    }
}
