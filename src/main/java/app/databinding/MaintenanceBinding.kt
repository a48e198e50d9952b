package app.databinding

import android.widget.ExpandableListView

/**
 * View binding of fragment_general_info_maintenance and fragment_vehicle_driving_fragment_tab,
 * whose root is the expandable list itself (so the root and the list are one view).
 */
class MaintenanceBinding(
    val root: ExpandableListView,
    val listView: ExpandableListView
)
