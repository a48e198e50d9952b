/*
 * Pairs an inflated root with one looked-up child. kind records which layout the binding came
 * from.
 */
package v7

import android.view.View
import android.widget.ExpandableListView
import com.ixsator.rewards.R

/**
 * View binding of a layout with one view looked up by id: the splash's logo, or the expandable list
 * of a specification tab. [kind] tells which layout it was made for.
 */
class ListBinding(val kind: Int, val root: View, val childView: View) {

    /**
     * The cast succeeds only when childView is an ExpandableListView, as it always is for bindings
     * made by bind.
     */
    val listView: ExpandableListView
        get() = childView as ExpandableListView

    companion object {
        private const val KIND_LIST = 1

        /** Binds an inflated specification tab, whose expandable list has the id listView. */
        @JvmStatic
        fun bind(view: View): ListBinding {
            val list = view.findViewById<ExpandableListView>(R.id.listView)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.listView))
            // Bindings made here are always tagged 1.
            return ListBinding(KIND_LIST, view, list)
        }
    }
}
