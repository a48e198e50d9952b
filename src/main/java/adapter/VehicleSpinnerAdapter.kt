/*
 * Supplies a vehicle list to a dropdown-style AdapterView. Each row shows p_Model in title case as
 * the label and p_RegOUT as the value. getView reuses row views through the ItemRowHolder stored
 * in the view tag when a row is first inflated, so findViewById runs only once per row view.
 */
package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.VehicleDetailsResultModel
import app.listeners.AppUtils

class VehicleSpinnerAdapter(context: Context?, val vehicles: List<VehicleDetailsResultModel>) : BaseAdapter() {
    val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun getCount(): Int {
        return vehicles.size
    }

    override fun getItem(position: Int): Any? {
        return vehicles[position]
    }

    override fun getItemId(position: Int): Long {
        // The position serves as the id, so ids follow list order rather than identifying a
        // vehicle.
        return position.toLong()
    }

    class ItemRowHolder(view: View) {
        val label: TextView = view.findViewById(R.id.txtDropDownLabel)
        val value: TextView = view.findViewById(R.id.txtDropDownValue)
    }

    override fun getView(position: Int, existingView: View?, parent: ViewGroup?): View {
        val holder: ItemRowHolder
        var view = existingView
        if (view == null) {
            view = inflater.inflate(R.layout.view_drop_down, parent, false)
            holder = ItemRowHolder(view)
            view.tag = holder
        } else {
            // Relies on every reused view having been inflated by this method, carrying an
            // ItemRowHolder tag.
            holder = view.tag as ItemRowHolder
        }

        // A null p_Model skips toTitleCase and sets null text, which leaves the label blank.
        holder.label.text = vehicles[position].p_Model?.let { AppUtils.toTitleCase(it) }
        holder.value.text = vehicles[position].p_RegOUT
        return view
    }
}
