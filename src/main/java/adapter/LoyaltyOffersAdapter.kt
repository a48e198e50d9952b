/*
 * Shows loyalty offer badges as data-bound rows. Each bind gives the row a RowActionClickListener
 * built from this adapter, the row position and type 2. The offers and onOfferSelect properties
 * only re-expose badges and onBadgeClick under other names for that listener.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.BadgesDetails
import app.databinding.BadgeDetailBinding3

/**
 * Adapter for the loyalty offers
 */
class LoyaltyOffersAdapter(
    val badges: List<BadgesDetails>,
    val onBadgeClick: (BadgesDetails) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /** The offers shown ([badges]), as RowActionClickListener reads them. */
    val offers: List<BadgesDetails> get() = badges

    /** The offer click callback ([onBadgeClick]), as RowActionClickListener calls it. */
    val onOfferSelect: (BadgesDetails) -> Unit get() = onBadgeClick

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as OfferViewHolder
        val badgesDetails = badges[position]
        val binding = viewHolder.binding
        binding.badgeDetails = badgesDetails
        // Flushing pending bindings right after the model is assigned updates the row's views now
        // rather than on the next frame, so the row is laid out with its new content.
        binding.executePendingBindings()
        holder.itemView.setOnClickListener(RowActionClickListener(this, position, 2))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: BadgeDetailBinding3 = DataBindingUtil.inflate<BadgeDetailBinding3>(
            inflater, R.layout.row_offers,
            parent, false
        )!!
        return OfferViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return badges.size
    }

    class OfferViewHolder(val binding: BadgeDetailBinding3) :
        RecyclerView.ViewHolder(binding.root)
}
