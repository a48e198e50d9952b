/*
 * Handles a tap in the state popup by storing the state the view model finds for the item id,
 * dropping the chosen city and resetting the form fields that depend on the state. It then asks
 * the fragment to recheck its empty state.
 */
package pickers

import android.view.MenuItem
import androidx.appcompat.widget.PopupMenu
import app.databinding.FormBinding
import com.ixsator.rewards.fragment.insurance_dashboard.MI_DealerLocatorFragment

/**
 * A state picked in the insurance dealer locator's state popup (item id = STATEID): it
 * becomes the selected state and fills the state field; the city chosen for another state and the
 * pin code are cleared.
 */
class StateSelectedListener(
    private val fragment: MI_DealerLocatorFragment,
    private val binding: FormBinding
) : PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        val viewModel = fragment.viewModel
        viewModel.selectedState = viewModel.findStateOrCity(item.itemId, "1")
        // A city chosen under the previous state is dropped so it cannot pair with the new state.
        viewModel.selectedCity = null
        binding.thirdInput.setText(item.title)
        binding.firstInput.setText("")
        // Runs after the fields change, so it sees the new state text and the cleared field.
        fragment.updateEmptyState()
        // Returning true marks the menu click as handled.
        return true
    }
}
