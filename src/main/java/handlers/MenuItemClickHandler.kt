/*
 * Dispatches popup-menu clicks by the integer kind given at construction. binding and target are
 * untyped and cast only inside the matching branch.
 */
package handlers

import android.view.MenuItem
import androidx.appcompat.widget.PopupMenu
import app.databinding.FormBinding
import com.ixsator.rewards.fragment.insurance_dashboard.MI_DealerLocatorFragment

/**
 * One of the app's merged popup-menu handlers; [kind] picks the branch.
 */
class MenuItemClickHandler(
    private val kind: Int,
    private val binding: Any,
    private val target: Any
) : PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (kind) {
            3 -> {
                // A city picked in the insurance dealer locator (item id = CITYID): it
                // becomes the selected city, fills the city field and starts the dealer search.
                val form = binding as FormBinding
                val fragment = target as MI_DealerLocatorFragment
                val viewModel = fragment.viewModel
                // The city is looked up from the item id and the literal "2". Building kind 3 with
                // other types makes the casts above throw ClassCastException.
                viewModel.selectedCity = viewModel.findStateOrCity(item.itemId, "2")
                form.firstInput.setText(item.title)
                fragment.fetchDealers()
            }
        }
        // Every click is reported as handled, including kinds that match no branch.
        return true
    }
}
