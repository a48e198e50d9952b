/*
 * Turns a loaded state list into a popup menu under the third input and shows it. A
 * StateSelectedListener built from the fragment and binding handles the picked item.
 */
package com.ixsator.rewards.fragment.insurance_dashboard

import android.view.View
import androidx.appcompat.widget.PopupMenu
import com.ixsator.rewards.data_model.MIStateModel
import app.databinding.FormBinding
import pickers.StateSelectedListener
import app.listeners.AppUtils

class StateListCallback(
    private val view: View,
    private val binding: FormBinding,
    private val fragment: MI_DealerLocatorFragment
) : (List<MIStateModel>?) -> Unit {

    override fun invoke(states: List<MIStateModel>?) {
        // A null list still shows an empty popup. Each state's STATEID is both the group id and
        // the item id, so a non-numeric id throws from toInt.
        val popup = PopupMenu(view.context, binding.thirdInput)

        (states ?: arrayListOf()).forEach { state ->
            popup.menu.add(
                state.STATEID.toInt(),
                state.STATEID.toInt(),
                0,
                AppUtils.capitalizeWords(state.STATENAME).toString()
            )
        }

        popup.setOnMenuItemClickListener(StateSelectedListener(fragment, binding))

        popup.show()
    }
}
