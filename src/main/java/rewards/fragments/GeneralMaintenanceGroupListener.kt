/*
 * Collapses the previously expanded maintenance group when another expands, tracking the open
 * position in the owning fragment's selectedGroup.
 */
package rewards.fragments

import android.widget.ExpandableListView
import app.databinding.MaintenanceBinding

class GeneralMaintenanceGroupListener(
    private val owner: GeneralMaintenanceFragment,
    private val binding: MaintenanceBinding
) : ExpandableListView.OnGroupExpandListener {

    // Keeps only one group expanded at a time
    override fun onGroupExpand(groupPosition: Int) {
        val previousItem = owner.selectedGroup
        // Example: with group 2 open, expanding 5 collapses 2, then stores 5.
        if (previousItem != -1 && groupPosition != previousItem) {
            (binding.root as ExpandableListView).collapseGroup(previousItem)
        }

        owner.selectedGroup = groupPosition
    }
}
