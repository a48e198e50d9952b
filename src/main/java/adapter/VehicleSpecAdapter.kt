/*
 * Feeds an ExpandableListView with vehicle specifications grouped under headings. keys gives the
 * group order and titles, and data maps each key to its list of name/value pairs. Every key must
 * therefore be present in data, or getValue throws NoSuchElementException. Group and child rows
 * are inflated through data binding, and each binding is stored in its root view's tag. A
 * passed-in convertView can then be rebound without inflating again.
 */
package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import androidx.databinding.DataBindingUtil
import com.ixsator.rewards.R
import app.databinding.RowGeneralPairBinding
import app.databinding.FlagBinding as RowGroupVehicleSpeificationBinding

class VehicleSpecAdapter(private val keys: List<String>, private val data: Map<String, List<Pair<String, String>>>) :
    BaseExpandableListAdapter() {
    override fun getChild(groupPosition: Int, childPosition: Int): Any {
        return data.getValue(keys[groupPosition])[childPosition]
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup?): View {
        val binding: RowGeneralPairBinding
        // Casting the tag assumes convertView came from this method; group rows carry a different
        // binding type in their tag.
        if (convertView != null) binding = convertView.tag as RowGeneralPairBinding
        else {
            val inflater = LayoutInflater.from(parent?.context)
            binding = DataBindingUtil.inflate<RowGeneralPairBinding>(inflater, R.layout.row_general_pair, parent, false).apply {
                root.tag = this
            }
        }
        val pair = data.getValue(keys[groupPosition])[childPosition]
        binding.itemMap = pair

        return binding.root
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        return data.getValue(keys[groupPosition]).size
    }

    override fun getGroup(groupPosition: Int): Any {
        return keys[groupPosition]
    }

    override fun getGroupCount(): Int {
       return keys.size
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?): View {
        val binding: RowGroupVehicleSpeificationBinding
        if (convertView != null) binding = convertView.tag as RowGroupVehicleSpeificationBinding
        else {
            val inflater = LayoutInflater.from(parent?.context)
            binding = DataBindingUtil.inflate<RowGroupVehicleSpeificationBinding>(inflater, R.layout.row_group_vehicle_speification, parent, false).apply {
                root.tag = this
            }
        }

        // The expanded state goes to the layout's selected variable, so a reused group row always
        // reflects whether its group is open.
        binding.selected = isExpanded
        binding.title = keys[groupPosition]
        return binding.root
    }

    /**
     * Ids are plain positions, so they do not stay with an item when the data changes.
     */
    override fun hasStableIds(): Boolean {
        return false
    }

    override fun isChildSelectable(p0: Int, p1: Int): Boolean {
        return false
    }
}
