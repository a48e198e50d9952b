/*
 * Handles a popup menu pick for kind 2 only and returns true to mark it consumed; any other kind
 * returns false and leaves the pick unhandled.
 */
package callback

import android.view.MenuItem
import androidx.appcompat.widget.PopupMenu
import app.databinding.ScrollFormBinding
import com.ixsator.rewards.fragment.fuelLocator.FuelListingFragment

/**
 * Shared item listener of the app's popup menus; kind selects the popup. Kind 2 is the fuel type
 * popup of the fuel locator (target the screen's ScrollFormBinding, owner the FuelListingFragment):
 * the picked fuel type is shown in the fuel type field, set on the view model and the stations
 * are searched again for it.
 */
class MenuItemClickDispatcher(val kind: Int, val target: Any, val owner: Any) : PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (kind) {
            2 -> {
                // Both casts throw ClassCastException if kind 2 is paired with other objects.
                val binding = target as ScrollFormBinding
                val fragment = owner as FuelListingFragment
                val title = item.title.toString()
                binding.textRange.setText(title)
                // The fuel value is matched by title, so with no matching title the previous fuel
                // type stays, yet the search below still runs again.
                fragment.viewModel.fuelTypes.firstOrNull { it.title == title }?.value?.let {
                    fragment.viewModel.fuelType = it
                }
                fragment.callDealerFacility()
                return true
            }
        }
        return false
    }
}
