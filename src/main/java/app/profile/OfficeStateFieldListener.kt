/*
 * Handles an office state pick. When the binding is present, it writes the title-cased state into
 * aadhaarInput, looks up the state by that text and resets panInput to "NA". officeCity is cleared
 * and onOfficeStateSelected runs whether or not the binding exists.
 */
package app.profile

import android.view.MenuItem
import android.widget.PopupMenu
import app.listeners.AppUtils
import com.ixsator.rewards.fragment.profile.EditProfileFragment

class OfficeStateFieldListener(_fragment: EditProfileFragment) : PopupMenu.OnMenuItemClickListener {
    val fragment: EditProfileFragment = _fragment
    override fun onMenuItemClick(item: MenuItem): Boolean {
        val binding = fragment.binding
        if (binding != null) {
            val stateName = AppUtils.toTitleCase(item.title.toString())
            val officeStateInput = binding.aadhaarInput
            officeStateInput.setText(stateName)
            fragment.officeState = fragment.viewModel.findStateByName(officeStateInput.text.toString())
            // A new state clears the chosen city
            binding.panInput.setText("NA")
        }
        fragment.officeCity = null
        fragment.onOfficeStateSelected()
        return true
    }
}
