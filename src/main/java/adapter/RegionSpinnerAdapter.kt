/*
 * Feeds a spinner a fixed "Please Select Region" hint row followed by one row per region, each
 * showing the region's FILTERDROPDOWN value in upper case.
 */
package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.RegionModel
import java.util.Locale

class RegionSpinnerAdapter(context: Context, private val regions: List<RegionModel>) : BaseAdapter() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun getCount(): Int {
        // One extra row for the "Please Select Region" hint at position 0
        return regions.size + 1
    }

    override fun getItem(position: Int): Any {
        // Position 0 is the hint row; other positions map to the list entry shown at that row.
        return if (position == 0) "Please Select Region" else regions[position - 1]
    }

    override fun getItemId(position: Int): Long {
        // The position itself is the id, so the hint row has id 0 and the first region has id 1.
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val holder: ItemRowHolder
        var inflatedView = convertView
        // A new row is inflated only when no recycled view is passed in; its holder is kept in the
        // view's tag, so reuse skips the findViewById lookup.
        if (inflatedView == null) {
            inflatedView = inflater.inflate(R.layout.row_spinner_msil, parent, false)
            holder = ItemRowHolder(inflatedView)
            inflatedView.tag = holder
        } else {
            holder = inflatedView.tag as ItemRowHolder
        }


        // Upper-casing uses the device's default locale; a region whose FILTERDROPDOWN is null
        // passes null to the label.
        holder.label.text = if (position == 0) "Please Select Region" else regions[position - 1].FILTERDROPDOWN?.uppercase(Locale.getDefault())


        return inflatedView!!
    }

    private class ItemRowHolder constructor(row: View) {
        val label: TextView = row.findViewById<View>(R.id.txtDropDownLabel) as TextView
    }
}
