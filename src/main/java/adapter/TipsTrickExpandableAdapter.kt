/*
 * Feeds an ExpandableListView where each group has exactly one child. groupTitles gives the
 * headers, and the childData entry at the same index gives that group's child text, either styled
 * or plain. Group views are recycled through a binding stored in the view's tag, while child views
 * are inflated fresh each time. childData needs at least as many entries as groupTitles.
 */
package adapter

import android.text.Spannable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.TextView
import app.databinding.ToggleItemBinding
import com.ixsator.rewards.R

class TipsTrickExpandableAdapter(
    val groupTitles:List<String>,
    val childData:List<Any>): BaseExpandableListAdapter() {


    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?): View {
        val binding: ToggleItemBinding
        // A recycled view carries the ToggleItemBinding stored in its tag when it was first
        // inflated below, so the cast holds only for views made here.
        if (convertView != null) {
            binding = convertView.tag as ToggleItemBinding
        } else {
            val inflater = LayoutInflater.from(parent?.context)
            binding = ToggleItemBinding.inflate(inflater,parent,false)
            binding.root.tag = binding
        }
        // selected follows the expanded state, so the header's toggle shows open or closed.
        binding.selected = isExpanded
        binding.label = groupTitles[groupPosition]
        return binding.root
    }

    override fun getChild(groupPosition: Int, childPosition: Int): Any {
        // Returns the whole entry for the group whatever childPosition is, which matches the
        // single child reported by getChildrenCount.
        return childData.get(groupPosition) ?: ""
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long = childPosition.toLong()


    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup?): View {
        // convertView is never reused. The row_tips_trick_driving layout must have a TextView as
        // its root, or the cast throws.
        val v = LayoutInflater.from(parent?.context).inflate(R.layout.row_tips_trick_driving,parent,false) as TextView
        // Child entries are either styled text or plain strings
        val child = childData.get(groupPosition)
        v.text = if (child is Spannable) child else child as String?
        return v
    }

    override fun getChildrenCount(groupPosition: Int): Int = 1

    override fun getGroup(groupPosition: Int): Any = groupTitles[groupPosition]

    override fun getGroupCount(): Int = groupTitles.size

    override fun getGroupId(groupPosition: Int): Long = groupPosition.toLong()

    override fun hasStableIds(): Boolean =false

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean =false

}
