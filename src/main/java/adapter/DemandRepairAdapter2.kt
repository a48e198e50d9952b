/*
 * Shows demand repairs as a description and an amount, in bold black when selected and in a grey
 * sans-serif style otherwise. Construction copies the given list into displayedRepairs, and both
 * the count and each bind read only that copy. Rows are built by inflating the layout and looking
 * up the two text views by id. Each tap goes to an ItemClickListener3 built with the repair, its
 * bound position, this adapter and mode 1.
 */
package adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ViewRowBinding
import app.listeners.AppUtils
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.DemandRepair
import androidx.viewbinding.ViewBindings
import androidx.core.content.ContextCompat

class DemandRepairAdapter2(val repairs: List<DemandRepair>, val onSelect: (Pair<Int, DemandRepair>) -> Unit): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val displayedRepairs: ArrayList<DemandRepair> = ArrayList()

    init {
        displayedRepairs.addAll(repairs)
    }

    class DemandRepairViewHolder(val binding: ViewRowBinding): RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.demand_repair_item, parent, false)
        val layout = view as ConstraintLayout
        // Bind the required children by hand; a missing one is reported by its resource name
        var missingId = R.id.tv_parts_name
        val titleView = ViewBindings.findChildViewById(view, R.id.tv_parts_name) as TextView?
        if (titleView != null) {
            // missingId moves forward before each lookup, so the exception names the first id that
            // is not found.
            missingId = R.id.tv_parts_price
            val priceView = ViewBindings.findChildViewById(view, R.id.tv_parts_price) as TextView?
            if (priceView != null) {
                // The root layout is passed twice, once as the binding root and once as its
                // container view.
                return DemandRepairViewHolder(ViewRowBinding(layout, layout, titleView, priceView))
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        /**
         * A layout without either text view fails when the holder is created, before any bind
         * happens.
         */
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun getItemCount() = displayedRepairs.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as DemandRepairViewHolder
        val repair = displayedRepairs[position]
        viewHolder.binding.apply {
            titleText.text = AppUtils.capitalizeWords(repair.operationDesc)
            // hasAmount is true when an amount exists and null otherwise. For example, "1200"
            // shows the rupee symbol, a space and 1200, while an empty amount leaves it null so
            // the elvis below writes "-".
            val hasAmount = if (AppUtils.isNotEmpty(repair.operationAmount)) {
                subtitleText.text = "${viewHolder.itemView.context.getString(R.string.rupees_symbol)} ${repair.operationAmount}"
                true
            } else null
            hasAmount ?: run {
                subtitleText.text = "-"
            }

            // Both branches set the colour and typeface, so a recycled row never keeps the style
            // of its previous item.
            if (!repair.selected) {
                titleText.setTextColor(ContextCompat.getColor(viewHolder.itemView.context, R.color.demand_unselected))
                subtitleText.setTextColor(ContextCompat.getColor(viewHolder.itemView.context, R.color.demand_unselected))
                titleText.typeface = Typeface.SANS_SERIF
                subtitleText.typeface = Typeface.SANS_SERIF
            } else {
                titleText.setTextColor(ContextCompat.getColor(viewHolder.itemView.context, R.color.black))
                subtitleText.setTextColor(ContextCompat.getColor(viewHolder.itemView.context, R.color.black))
                titleText.typeface = Typeface.DEFAULT_BOLD
                subtitleText.typeface = Typeface.DEFAULT_BOLD
            }

            // A new listener is made on every bind with the position as it was then.
            container.setOnClickListener(ItemClickListener3(repair, position, this@DemandRepairAdapter2, 1))
        }
    }
}
