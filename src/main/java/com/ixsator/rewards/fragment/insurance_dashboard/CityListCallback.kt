/*
 * Turns a loaded city list into a popup menu under the first input and shows it. A
 * MenuItemClickHandler built from this binding and fragment receives the picked item.
 */
package com.ixsator.rewards.fragment.insurance_dashboard

import android.view.View
import androidx.appcompat.widget.PopupMenu
import com.ixsator.rewards.data_model.MIStateModel
import app.databinding.FormBinding
import handlers.MenuItemClickHandler
import app.listeners.AppUtils

class CityListCallback(
    private val view: View,
    private val binding: FormBinding,
    private val fragment: MI_DealerLocatorFragment
) : (List<MIStateModel>?) -> Unit {

    override fun invoke(cities: List<MIStateModel>?) {
        // A null list still shows an empty popup. Each city's CITYID is both the group id and the
        // item id, so a non-numeric id throws from toInt.
        val popup = PopupMenu(view.context, binding.firstInput)

        (cities ?: arrayListOf()).forEach { city ->
            popup.menu.add(
                city.CITYID.toInt(),
                city.CITYID.toInt(),
                0,
                AppUtils.capitalizeWords(city.CITYNAME).toString()
            )
        }

        popup.setOnMenuItemClickListener(MenuItemClickHandler(3, binding, fragment))

        popup.show()
    }
}
