/*
 * Observes LiveData for two screens, picked by mode. Mode 0 expects a Boolean and sets the
 * notification screen's menu icon to the trash icon when true and to the overflow icon when false.
 * Any other mode rebuilds the edit-profile fragment's city popup menu, anchored on the PAN input,
 * with one uppercased entry per office city.
 */
package app.listeners2

import android.widget.PopupMenu
import androidx.lifecycle.Observer
import com.ixsator.rewards.R
import com.ixsator.rewards.activity.NotificationActivity
import com.ixsator.rewards.fragment.profile.EditProfileFragment
import java.util.Locale

class ViewChangeObserver(private val mode: Int, private val target: Any) : Observer<Any?> {
    override fun onChanged(value: Any?) = when (mode){
        0->{
            // The cast throws if the observed value is null or not a Boolean.
            if (value as Boolean)
                (target as NotificationActivity).binding?.menuIcon?.setImageResource(R.drawable.ic_trash)
            else
                (target as NotificationActivity).binding?.menuIcon?.setImageResource(R.drawable.ic_more_vert_black_24dp)
                Unit
        }
        else->{
            (target as EditProfileFragment).run {
                // A new PopupMenu replaces the old one on each change, so entries do not pile up.
                // A null city list gives an empty menu.
                popupCityMenuOffice = PopupMenu(context, binding?.panInput)
                // The menu entries are read from the view model, not from the observed value
                (profileViewModel.cityOfficeList.value?.map { it.CITY_DESC } ?: listOf()).forEach {
                    popupCityMenuOffice?.menu?.add(it?.uppercase(Locale.getDefault()))
                }
            }
        }
    }
}
