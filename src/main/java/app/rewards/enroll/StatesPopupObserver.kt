/*
 * Rebuilds the fragment's state popup menu, anchored to referralInput, whenever the observed data
 * changes. It then either shows the menu or preselects the state named in the login model's
 * RES_STATE_DESC_SALE. Item taps go to StateMenuListener.
 */
package app.rewards.enroll

import android.view.View
import android.widget.PopupMenu
import androidx.lifecycle.Observer
import com.ixsator.rewards.fragment.enroll.BadgesEnquireNowFragment
import java.util.Locale

class StatesPopupObserver(private val fragment: BadgesEnquireNowFragment, private val showMenuOnly: Boolean) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        fragment.popupStateMenuHome = PopupMenu(fragment.requireContext(), fragment.binding?.referralInput as View)

        // The states are read from statesLiveData directly, not from the value passed in. Each
        // name is uppercased in the default locale, so "abc" becomes "ABC".
        val statesList = fragment.statesViewModel.statesLiveData.value!!.map { it.STATE_DESC }.toMutableList()
        for (x in 0 until statesList.size) {
            fragment.popupStateMenuHome.menu.add(statesList[x].uppercase(Locale.getDefault()))
        }
        // showMenuOnly opens the menu without preselecting. Otherwise, a non-empty saved state
        // name is looked up and applied.
        if (showMenuOnly) {
            fragment.popupStateMenuHome.show()
        } else {
            if (fragment.statesViewModel.loginModel?.RES_STATE_DESC_SALE?.isNotEmpty() == true) {
                fragment.selectedState = fragment.statesViewModel.findStateByName(fragment.statesViewModel.loginModel?.RES_STATE_DESC_SALE)
                fragment.updateSelectedState()
            }
        }
        fragment.popupStateMenuHome.setOnMenuItemClickListener(StateMenuListener(fragment))
    }
}
