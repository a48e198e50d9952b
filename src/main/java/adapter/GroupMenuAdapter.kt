/*
 * Feeds an expandable side menu from a list of group titles and a map from each title to its child
 * labels. Group and child views store their view binding in the view's tag when first inflated, so
 * recycled convertViews reuse that binding. getGroupView shows the expand icon from
 * getChildrenCount and picks a leading drawable by matching the title exactly against fixed
 * strings. notificationCount is set from outside and read only when the "Notifications" group is
 * drawn, so a new value appears on that group's next redraw.
 */
package adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import com.ixsator.rewards.R
import databinding.ListChildDrawableBinding
import databinding.ListGroupDrawableBinding

class GroupMenuAdapter (
    private val groupMenuList: List<String>,
    private val childrenMap: HashMap<String, List<String>>
) : BaseExpandableListAdapter() {
    /**
     * Read only by the Notifications branch of getGroupView; zero or a negative value leaves the
     * count hidden.
     */
    var notificationCount = 0
    /**
     * Never throws: an out-of-range group, a title missing from childrenMap or an out-of-range
     * child all return an empty string.
     */
    override fun getChild(groupPosition: Int, childPosition: Int): Any {
        val group = groupMenuList.getOrNull(groupPosition)
        val children = group?.let { childrenMap[it] }
        val child = children?.getOrNull(childPosition)
        return child ?: ""
    }

    /**
     * Ids are plain positions, which is consistent with hasStableIds returning false.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int): Long = childPosition.toLong()

    override fun getChildrenCount(groupPosition: Int): Int {
        // Unlike getChild, this needs every group title to be a key in childrenMap, or the !!
        // throws. An empty child list returns 0, which hides the expand icon in getGroupView.
        return childrenMap[groupMenuList[groupPosition]]!!.size
    }

    override fun getGroup(groupPosition: Int): Any {
        return groupMenuList[groupPosition]
    }

    override fun getGroupCount(): Int {
        return groupMenuList.size
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup
    ): View {
        val child = getChild(groupPosition, childPosition) as String
        val viewBinding: ListChildDrawableBinding
        val view: View
        // The tag holds the binding, so a reused view skips inflation; this assumes every
        // convertView passed in was produced by this method.
        if (convertView == null) {
            view = LayoutInflater.from(parent.context)
                .inflate(R.layout.list_child_drawable, parent, false)
            viewBinding = ListChildDrawableBinding.bind(view)
            view.tag = viewBinding
        } else {
            view = convertView
            viewBinding = view.tag as ListChildDrawableBinding
        }
        viewBinding.label.text = child
        return view
    }

    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup
    ): View {
        val view: View
        val binder: ListGroupDrawableBinding
        val group = getGroup(groupPosition) as String

        if (convertView == null) {
            view = LayoutInflater.from(parent.context)
                .inflate(R.layout.list_group_drawable, parent, false)
            binder = ListGroupDrawableBinding.bind(view)
            view.tag = binder
        } else {
            view = convertView
            binder = view.tag as ListGroupDrawableBinding
        }
        binder.subtitleView.text = group
        // The typeface and titleView are reset on every call because a recycled view may still
        // carry the bold style or visible count of another group.
        val typeFace = Typeface.DEFAULT
        binder.subtitleView.setTypeface(typeFace)
        binder.titleView.visibility = View.GONE
        // The icon reflects the expand state only for groups that have children; an expanded group
        // also gets a bold title.
        if (getChildrenCount(groupPosition) > 0) {
            binder.iconView.visibility = View.VISIBLE
            if (isExpanded) {
                binder.iconView.setImageResource(R.drawable.ic_expand_down_vector)
                binder.subtitleView.setTypeface(Typeface.DEFAULT_BOLD)
            } else {
                binder.iconView.setImageResource(R.drawable.ic_right_vector)
            }
        } else {
            binder.iconView.visibility = View.GONE
        }
        // Zero means the when picked no drawable. Contact Us, Help Desk and Notifications set
        // their drawable directly and leave this at zero, so the later check does not replace it.
        var iconResId = 0
        // Matching is exact and case-sensitive. Any other title falls to else, and no drawable is
        // set in this call.
        when (group) {
            "Home" -> iconResId = R.drawable.ic_home
            "Loyalty" -> iconResId = R.drawable.ic_loyalty
            "Suzuki Connect" -> iconResId = R.drawable.ic_s_connect
            "Fuel Section" -> iconResId = R.drawable.ic_fuel_locator
            "Service" -> iconResId = R.drawable.ic_service
            "Maruti Suzuki Genuine Accessories" -> iconResId = R.drawable.ic_msga
            "Maruti Suzuki Road Service" -> iconResId = R.drawable.ic_ms_support_menu
            "Insurance" -> iconResId = R.drawable.ic_insurance
            "Parking" -> iconResId = R.drawable.ic_smp_side_menu_icon
            "Smart Play Studio" -> iconResId = R.drawable.ic_smart_play_studio
            "Others" -> iconResId = R.drawable.ic_terms_condition
            "Advertising Preferences" -> iconResId = R.drawable.ic_cdp_icon
            "Invite Your Friends" -> iconResId = R.drawable.ic_share_icon
            "Sign Out" -> iconResId = R.drawable.ic_signout
            "Contact Us" -> {
                binder.subtitleView
                    .setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_support, 0, 0, 0)
            }

            "Help Desk" -> {
                binder.subtitleView
                    .setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_support, 0, 0, 0)
            }

            "Notifications" -> {
                binder.subtitleView
                    .setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_notification_menu, 0, 0, 0)
                // With a count of 3, titleView shows "3". With 0, it stays GONE from the reset
                // above.
                if (notificationCount > 0) {
                    binder.titleView.visibility = View.VISIBLE
                    binder.titleView.text = notificationCount.toString()
                }
            }

            else -> {}
        }
        if (iconResId > 0) {
            binder.subtitleView.setCompoundDrawablesWithIntrinsicBounds(iconResId, 0, 0, 0)
        }

        return view
    }

    override fun hasStableIds(): Boolean = false

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean = true
}
