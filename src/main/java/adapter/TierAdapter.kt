/*
 * Shows the badges of one tier. Each row binds its BadgesDetails together with the adapter's
 * tierLevel, and a tap passes the badge and its position to onBadgeClick.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BadgeBinding2
import com.ixsator.rewards.data_model.BadgesDetails

class TierAdapter(
    val tierLevel: Int,
    val badges: List<BadgesDetails>,
    val onBadgeClick: (selectedBadge: BadgesDetails, position: Int) -> Unit
) : RecyclerView.Adapter<TierAdapter.TierViewHolder>() {

    override fun onBindViewHolder(holder: TierViewHolder, position: Int) {
        val badge = badges[position]
        with(holder.binding) {
            setBadge(badge)
            // Every row gets the same tierLevel as its badge position, not its own index in the
            // list.
            setBadgePosition(tierLevel)
            // executePendingBindings() is called after both variables are set, so the binding sees both values.
            executePendingBindings()
        }
        // The listener captures the badge and position from this bind, so the callback reports the
        // row as it was when last bound.
        holder.itemView.setOnClickListener {
            onBadgeClick.invoke(badge, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TierViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = BadgeBinding2.inflate(inflater, parent, false)
        return TierViewHolder(binding)
    }

    override fun getItemCount() = badges.size

    class TierViewHolder(val binding: BadgeBinding2) :
        RecyclerView.ViewHolder(binding.root)
}
