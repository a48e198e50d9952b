/*
 * On each change, builds a new city popup menu for the activity with one item per city name,
 * without showing it.
 */
package app.listeners2

import androidx.appcompat.widget.PopupMenu
import androidx.lifecycle.Observer
import app.databinding.OnRoadSupportBinding
import com.ixsator.rewards.activity.OnRoadSupportActivity
import com.ixsator.rewards.data_model.Cities

class CitiesObserver(val activity: OnRoadSupportActivity, val binding: OnRoadSupportBinding) : Observer<Any?> {
    override fun onChanged(`object`: Any?) {
        val citiesDefault: List<Cities?> = `object` as List<Cities?>
        activity.popupCityMenu =
            PopupMenu(activity, binding.anchor)
        // Names come from the LiveData's current value, not from the argument; a null value leaves
        // the menu empty, and a null city entry throws.
        val citiesName = activity.roadSupportViewModel.citiesLiveData
            .value?.map { it!!.city }
            ?: emptyList()

        with(citiesName.size) {
            for (i in 0 until this)
                activity.popupCityMenu!!.menu.add(citiesName.get(i))
        }
    }
}
