/*
 * Stores the tapped menu item's title as the home city in two places: the city field's text and
 * the fragment's homeCity. Both take the title as a String, since a MenuItem title is a
 * CharSequence.
 */
package profile

import android.view.MenuItem
import android.widget.PopupMenu
import app.databinding.LoginBinding
import com.ixsator.rewards.fragment.profile.EditProfileFragment

/**
 * Home city picked from the profile screen's city menu: the city field shows it and the fragment
 * keeps it as the home city.
 */
class CityMenuItemClickListener(
    private val binding: LoginBinding,
    private val fragment: EditProfileFragment
) : PopupMenu.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        // When the layout holds no EditText, the call is skipped and only homeCity changes.
        binding.cityLayout.editText?.setText(item.title.toString())
        fragment.homeCity = item.title.toString()
        // Returning true marks the menu click as handled.
        return true
    }
}
