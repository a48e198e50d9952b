/*
 * Shows FAQ entries as an expandable list in which each question is a group header and its answer
 * is the single child beneath it. Group views are recycled through a binding stored in the root
 * view's tag, while child views are inflated anew on every call. Both group and child ids are
 * plain positions, and hasStableIds reports false.
 */
package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.FAQDataResponseModel
import app.databinding.AddRemoveBinding2

class FaqExpandableAdapter(val faqs: List<FAQDataResponseModel.ResultOuter.ResultInner.Data.FAQ>) :
    BaseExpandableListAdapter() {
    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        var binding : AddRemoveBinding2? = null
        // A recycled convertView carries its binding in its tag, which was set when the view was
        // first inflated below. Reading the tag avoids inflating again.
        if(convertView != null) {
            binding = convertView.tag as AddRemoveBinding2
        } else {
            val inflater = LayoutInflater.from(parent?.context)

            binding = DataBindingUtil.inflate<AddRemoveBinding2>(
                inflater, R.layout.row_faq_child,
                parent, false
            )!!

            binding.root.tag = binding
        }
        // isSelected follows the expanded state on every call, so a reused header does not keep
        // the state of the group it showed before.
        binding.isSelected = isExpanded
        binding.label = faqs[groupPosition].Question
        return binding.root
    }

    override fun getChild(groupPosition: Int, childPosition: Int): Any? {
        return faqs[groupPosition].Answer
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    override fun getChildTypeCount(): Int {
        return super.getChildTypeCount()
    }

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        // The row layout's root view is the answer TextView itself
        return LayoutInflater.from(parent?.context).inflate(
            R.layout.row_child_textview, parent,
            false
        ).apply {
            (this as TextView).text = faqs[groupPosition].Answer
        }

    }

    /**
     * Each group has exactly one child, its answer, so childPosition is always 0 and is ignored
     * when Answer is read.
     */
    override fun getChildrenCount(groupPosition: Int): Int {
        return 1
    }

    override fun getGroup(groupPosition: Int): Any? {
        return faqs[groupPosition].Question

    }

    override fun getGroupCount(): Int {
        return faqs.size
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getGroupTypeCount(): Int {
        return super.getGroupTypeCount()
    }

    override fun hasStableIds(): Boolean {
        return false
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }
}
