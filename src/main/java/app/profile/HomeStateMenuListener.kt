/*
 * Handles a home state pick. When the binding is present, it writes the title-cased state into
 * emailInput, looks up the state from that text and resets phoneInput to "NA". homeCity is cleared
 * and onHomeStateSelected runs even when the binding is null.
 */
package app.profile

import android.view.MenuItem
import android.widget.PopupMenu
import app.listeners.AppUtils
import com.ixsator.rewards.fragment.profile.EditProfileFragment

class HomeStateMenuListener(_fragment: EditProfileFragment) : PopupMenu.OnMenuItemClickListener {
    val fragment: EditProfileFragment = _fragment
    override fun onMenuItemClick(item: MenuItem): Boolean {
        val binding = fragment.binding
        if (binding != null) {
            val stateName = AppUtils.toTitleCase(item.title.toString())
            val homeStateInput = binding.emailInput
            homeStateInput.setText(stateName)
            fragment.homeState = fragment.viewModel.findStateByName(homeStateInput.text.toString())
            // A new state clears the chosen city
            binding.phoneInput.setText("NA")
        }
        // Cleared outside the null check, so a stale city never survives a state change.
        fragment.homeCity = null
        fragment.onHomeStateSelected()
        return true
    }
}
