/*
 * Binds each benefit to its card and attaches a fresh expand listener carrying the adapter, the
 * position and the holder, through which the fragment changes the expanded state and redraws rows.
 * The row count always equals items.size.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BenefitsItemBinding
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.AdvantageBenefitsData
import com.ixsator.rewards.fragment.insurance_dashboard.AdvantagesBenefitsFragment

/**
 * Insurance advantages & benefits list (AdvantagesBenefitsFragment): one expandable card per
 * benefit (row_advantages_benefits; the binding shows the message and the collapse icon while
 * isExpand is set). A tap on a card goes through [AdvantageExpandClickListener], which logs it and
 * lets the fragment expand that row and collapse the previous one.
 */
class AdvantagesAdapter(
    val fragment: AdvantagesBenefitsFragment,
    val items: List<AdvantageBenefitsData>
) : RecyclerView.Adapter<AdvantagesAdapter.AdvantageViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdvantageViewHolder =
        AdvantageViewHolder(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.row_advantages_benefits, parent, false)
        )

    override fun onBindViewHolder(holder: AdvantageViewHolder, position: Int) {
        holder.binding.setBenefit(items[position])
        // Applies the new benefit now instead of on the next frame, so a recycled card never
        // briefly shows the previous benefit's message or expanded state.
        holder.binding.executePendingBindings()
        // Set on every bind, replacing the listener of the item the holder showed before.
        holder.binding.root.setOnClickListener(AdvantageExpandClickListener(this, position, holder))
    }

    override fun getItemCount(): Int = items.size

    class AdvantageViewHolder(val binding: BenefitsItemBinding) : RecyclerView.ViewHolder(binding.root)
}
