/*
 * Applies a chosen popup item. Its title is copied into the sub-category input, and that text is
 * then looked up in the view model and stored as the selected sub-category.
 */
package app.listeners2

import android.view.MenuItem
import androidx.appcompat.widget.PopupMenu
import com.ixsator.rewards.activity.OnRoadSupportActivity
import app.databinding.OnRoadSupportBinding

internal class StateMenuItemClickListener(
    private val activity: OnRoadSupportActivity,
    private val binding: OnRoadSupportBinding,
) : PopupMenu.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        binding.subCategoryInput.setText(item.title.toString())

        with(activity.roadSupportViewModel) {
            selectedSubCategory = findSubCategory(binding.subCategoryInput.text.toString())
        }

        // Returning true tells PopupMenu the click is consumed.
        return true
    }
}
