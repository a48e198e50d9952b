/*
 * Supplies spinner rows for a list of strings, each shown with its words capitalized. Views are
 * recycled in the classic BaseAdapter way: a row holder is stored in the view's tag on first
 * inflation and reused afterwards. Row IDs are simply positions.
 */
package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import app.listeners.AppUtils
import com.ixsator.rewards.R

class SpinnerVoiceAdapter(context: Context?, private val items: ArrayList<String>) : BaseAdapter() {
    /**
     * Built once from the given context and reused for every row inflation.
     */
    private val inflater: LayoutInflater = LayoutInflater.from(context)


    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): Any {
        return items[position]
    }

    override fun getItemId(position: Int): Long {
        // The ID is just the position, so IDs do not follow an item if the list is reordered.
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {

        val view: View
        var holder: ItemRowHolder
        if (convertView == null) { //if its first time to get this view the convertView will be null
            view = inflater.inflate(R.layout.row_spinner_voice, parent, false)
            holder = ItemRowHolder(view)
            // The holder is stored in the tag so later calls skip findViewById.
            view.tag = holder
        } else {
            view = convertView
            // hold our view
            holder = view.tag as ItemRowHolder
        }
        // Only the displayed text is capitalized; getItem still returns the raw string.
        holder.label.text = AppUtils.capitalizeWords(items[position])
        return view
    }

    private class ItemRowHolder(row: View) {
        /**
         * The cast assumes row_spinner_voice has a TextView with this id, otherwise a
         * ClassCastException or NullPointerException follows.
         */
        val label: TextView = row.findViewById<View>(R.id.txtDropDownLabel) as TextView

    }
}
