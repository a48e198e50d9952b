/*
 * Shows dashboard options in one of two row layouts and reports the tapped item's title through
 * onItemClick. getItemViewType returns a layout resource id as the view type. A rowType of 0 gives
 * the icon track row, and any other value gives the text row. onCreateViewHolder then inflates by
 * testing for that same id. onBindViewHolder fills in the row and draws a connector: only the
 * first four positions get a dot. Position 0 gets a line on the end or right side, position 3 on
 * the start or left side, and positions 1 and 2 on both sides.
 */
package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.DashBoardTrackServices
import com.ixsator.rewards.fragment.dashboard.DashBoardFragment
import databinding.RowDashboardOptionTrackBinding
import databinding.RowDashboardOptionsTextBinding

class DashboardTrackAdapter(
    fragment: DashBoardFragment, val items: List<DashBoardTrackServices>, val onItemClick: ((title: String) -> Unit)?
) :

    RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    /**
     * Registers itself as the root click listener once, at creation; the item is looked up at
     * click time, so a recycled holder reports its current row.
     */
    inner class TextViewHolder(val binding: RowDashboardOptionsTextBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        init {
            binding.root.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            onItemClick?.invoke(items[adapterPosition].title)
        }
    }

    inner class TrackViewHolder(val binding: RowDashboardOptionTrackBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        init {
            binding.root.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            onItemClick?.invoke(items[adapterPosition].title)
        }
    }

    /**
     * Any viewType other than the track layout id falls through to the text row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == R.layout.row_dashboard_option_track) {
            val binding = RowDashboardOptionTrackBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return TrackViewHolder(binding)
        }
        val binding = RowDashboardOptionsTextBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return TextViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Using the layout id as the view type avoids a separate constant, but onCreateViewHolder must
     * compare against the same id.
     */
    override fun getItemViewType(position: Int): Int {
        return if (items[position].rowType == 0) {
            R.layout.row_dashboard_option_track
        } else {
            R.layout.row_dashboard_options_text
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = items[position]
        // Branches on the holder class; this agrees with the view type because both come from
        // rowType.
        if (holder is TrackViewHolder) {
            with(holder.binding) {
                icon.setImageResource(model.iconId)
                text.text = model.title
                dotViewImage.visibility = View.INVISIBLE
                lineViewImageStart.visibility = View.INVISIBLE
                lineViewImageEnd.visibility = View.INVISIBLE
                // For example, position 2 shows the dot and both lines, while position 5 keeps all
                // three hidden.
                if (position < 4) {
                    dotViewImage.visibility = View.VISIBLE
                    // Visibility is cleared above, so a recycled holder does not keep lines
                    // shown for an earlier position.
                    when (position) {
                        0 -> lineViewImageEnd.visibility = View.VISIBLE
                        3 -> lineViewImageStart.visibility = View.VISIBLE
                        else -> {
                            lineViewImageStart.visibility = View.VISIBLE
                            lineViewImageEnd.visibility = View.VISIBLE
                        }
                    }
                }
            }
        } else if (holder is TextViewHolder) {
            with(holder.binding) {
                textLogo.text = model.textLogo
                textCheck.text = model.title
                // These are reset for the same reason as in the track branch, so a reused text row
                // drops old connector parts.
                dotViewText.visibility = View.INVISIBLE
                lineViewImageLeft.visibility = View.INVISIBLE
                lineViewImageRight.visibility = View.INVISIBLE
                if (position < 4) {
                    dotViewText.visibility = View.VISIBLE
                    when (position) {
                        0 -> lineViewImageRight.visibility = View.VISIBLE
                        3 -> lineViewImageLeft.visibility = View.VISIBLE
                        else -> {
                            lineViewImageLeft.visibility = View.VISIBLE
                            lineViewImageRight.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
    }
}
