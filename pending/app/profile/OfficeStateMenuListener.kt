package app.profile

import android.view.MenuItem
import android.widget.PopupMenu
import app.databinding.LoginBinding
import app.listeners.AppUtils
import com.ixsator.rewards.fragment.profile.EditProfileFragment

class OfficeStateMenuListener(val stateBinding: LoginBinding, val fragment: EditProfileFragment) : PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        val cityName = AppUtils.formatText(item.title.toString())
        val homeCityInput = stateBinding.homeCityInput
        homeCityInput.setText(cityName)
        // The lookup uses the formatted text now in the home city field.
        fragment.homeCity = fragment.viewModel.getHomeCity(homeCityInput.text.toString())
        return true
    }
}
