/*
 * Fills each row's text with its number and attaches a listener built from this adapter and the
 * row's position, so a tap resolves the number through the adapter rather than from the view.
 * Rebinding a recycled row replaces that listener.
 */
package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CallSupportBinding
import com.ixsator.rewards.R

/**
 * Customer-support numbers of CustomerSupportDialog: one tappable row per number
 * (row_support_call: the number and a call icon). A tap hands the number to [onItemClick]
 * through [ItemClickListener4]; the dialog stores it and dials once the call permission is granted.
 */
class ClickableBadgeAdapter(
    val context: Context?,
    val items: List<String>,
    val onItemClick: (String) -> Unit
) : RecyclerView.Adapter<ClickableBadgeAdapter.BadgeViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BadgeViewHolder =
        BadgeViewHolder(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.row_support_call, parent, false)
        )

    override fun onBindViewHolder(holder: BadgeViewHolder, position: Int) {
        // The number is shown exactly as given; no formatting is applied.
        holder.binding.textView.text = items[position]
        holder.binding.root.setOnClickListener(ItemClickListener4(this, position))
    }

    /**
     * An empty list shows no rows and so never calls onItemClick.
     */
    override fun getItemCount(): Int = items.size

    class BadgeViewHolder(val binding: CallSupportBinding) : RecyclerView.ViewHolder(binding.root)
}
