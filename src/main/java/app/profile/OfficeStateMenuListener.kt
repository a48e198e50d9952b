/*
 * Handles a menu pick by writing the title-cased item into the binding's phoneInput. It then sets
 * the fragment's homeCity to the CITY_DESC of the city the view model finds for that text, or to
 * null when none is found. It returns true.
 */
package app.profile

import android.view.MenuItem
import android.widget.PopupMenu
import app.databinding.LoginBinding
import app.listeners.AppUtils
import com.ixsator.rewards.fragment.profile.EditProfileFragment

class OfficeStateMenuListener(val stateBinding: LoginBinding, val fragment: EditProfileFragment) : PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        val cityName = AppUtils.toTitleCase(item.title.toString())
        val homeCityInput = stateBinding.phoneInput
        homeCityInput.setText(cityName)
        fragment.homeCity = fragment.viewModel.findCityByName(homeCityInput.text.toString())?.CITY_DESC
        return true
    }
}
