/*
 * Handles a pick from a popup menu. The title-cased item text goes into the binding's panInput.
 * The fragment's officeCity is set to the CITY_DESC of the first office in the view model whose
 * name matches, ignoring case. If nothing matches or the list is not loaded, officeCity becomes
 * null. It always returns true to mark the click as handled.
 */
package app.profile

import android.view.MenuItem
import android.widget.PopupMenu
import app.databinding.LoginBinding
import app.listeners.AppUtils
import com.ixsator.rewards.data_model.CityOfficeModel
import com.ixsator.rewards.fragment.profile.EditProfileFragment
import java.util.ArrayList

class CityOfficeMenuListener(val cityBinding: LoginBinding, val fragment: EditProfileFragment) : PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        val cityName = AppUtils.toTitleCase(item.title.toString())
        val officeCityInput = cityBinding.panInput
        officeCityInput.setText(cityName)
        val viewModel = fragment.viewModel
        // Reads the text back from the field, so the match uses exactly what the field now holds.
        val enteredCity = officeCityInput.text.toString()
        // A list that has not loaded yet is treated as empty.
        val cities: List<CityOfficeModel> = viewModel.officesLiveData.value ?: ArrayList()
        // First office city whose name matches the chosen one, ignoring case
        var matchedCity: CityOfficeModel? = null
        for (index in 0 until cities.size) {
            if (enteredCity.equals(cities[index].CITY_DESC, ignoreCase = true)) {
                matchedCity = cities[index]
                break
            }
        }
        fragment.officeCity = matchedCity?.CITY_DESC
        return true
    }
}
