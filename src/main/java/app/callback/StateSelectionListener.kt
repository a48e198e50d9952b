/*
 * Fills the on-road-support city from a popup pick. The item title is capitalized into the city
 * field, then the field's text is copied into the view model, so both hold the same value.
 */
package app.callback

import android.view.MenuItem
import androidx.appcompat.widget.PopupMenu
import app.databinding.OnRoadSupportBinding
import app.listeners.AppUtils
import com.ixsator.rewards.activity.OnRoadSupportActivity

/**
 * Item listener of the on-road-support place popup that the city field opens once a state is
 * chosen (app.listeners2.ClickHandler2 kind 0 sets it with [kind] 1): the picked entry becomes the
 * city of the request, shown in the city field and kept as the view model's city name.
 */
class StateSelectionListener(
    val kind: Int,
    val binding: OnRoadSupportBinding,
    val activity: OnRoadSupportActivity
) : PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        binding.cityInput.setText(AppUtils.capitalizeWords(item.title.toString()))
        activity.roadSupportViewModel().cityName = binding.cityInput.text.toString()
        // Returning true marks the click as handled.
        return true
    }
}
