/*
 * Collapses the previously expanded driving group when another expands, keeping the open position
 * in the fragment's selectedGroup.
 */
package rewards.fragments

import android.widget.ExpandableListView
import app.databinding.MaintenanceBinding

internal class VehicleDrivingGroupListener(
    private val fragment: VehicleDrivingFragment,
    private val binding: MaintenanceBinding
) : ExpandableListView.OnGroupExpandListener {

    // Keeps only one group expanded at a time
    override fun onGroupExpand(groupPosition: Int) {
        val previousItem = fragment.selectedGroup
        // Example: with group 1 open, expanding 3 collapses 1, then stores 3.
        if (previousItem != -1 && groupPosition != previousItem) {
            (binding.root as ExpandableListView).collapseGroup(previousItem)
        }

        fragment.selectedGroup = groupPosition
    }
}
