package app.listeners2

import android.view.MenuItem
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.PopupMenu
import com.ixsator.rewards.fragment.insurance_dashboard.MI_DealerLocatorFragment

/**
 * A city picked in the insurance dealer locator's city popup: fills the city field, shows the
 * results area and starts the dealer search.
 */
class CityMenuClickListener(
    private val cityInput: EditText,
    private val resultContainer: View,
    private val fragment: MI_DealerLocatorFragment
) : PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        cityInput.setText(item.title)
        resultContainer.visibility = View.VISIBLE
        fragment.fetchDealers()
        return true
    }
}
