package v7

import android.view.View

/** View binding of a layout with one view looked up by id, such as the splash's logo. */
class ListBinding(val kind: Int, val root: View, val childView: View)
