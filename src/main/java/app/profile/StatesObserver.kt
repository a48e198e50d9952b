/*
 * Each time the state list changes, it rebuilds the home and office state popups, anchored to
 * emailInput and aadhaarInput, and fills both with the upper-cased state names. With showPopups it
 * shows both menus. Otherwise it preselects the home and office states stored in the login model
 * and runs the matching selection callbacks. Click listeners are attached last, so each new pair
 * of menus gets its own HomeStateMenuListener and OfficeStateFieldListener.
 */
package app.profile

import android.view.View
import android.widget.PopupMenu
import androidx.lifecycle.Observer
import com.ixsator.rewards.data_model.StatesModel
import com.ixsator.rewards.fragment.profile.EditProfileFragment
import java.util.Locale

public class StatesObserver(val fragment: EditProfileFragment, val showPopups: Boolean) : Observer<List<StatesModel>> {
    public override fun onChanged(statesModelList: List<StatesModel>) {
        // The casts to View fail when the fragment's binding is null.
        fragment.popupStateMenuHome = PopupMenu(fragment.requireContext(), fragment.binding?.emailInput as View)
        fragment.popupStateMenuOffice = PopupMenu(fragment.requireContext(), fragment.binding?.aadhaarInput as View)
        // Both menus are filled from the view model's current state list
        val stateNames = fragment.viewModel.statesLiveData.value!!.map { it.STATE_DESC }.toMutableList()
        for (index in 0 until stateNames.size) {
            fragment.popupStateMenuHome.menu.add((stateNames[index] as String).uppercase(Locale.getDefault()))
            fragment.popupStateMenuOffice.menu.add((stateNames[index] as String).uppercase(Locale.getDefault()))
        }
        if (showPopups) {
            fragment.popupStateMenuHome.show()
            fragment.popupStateMenuOffice.show()
        } else {
            // Preselect the states saved in the login data
            val homeStateName = fragment.viewModel.loginModel.RES_STATE_DESC_SALE
            // A null or empty saved name leaves that state unselected and skips its callback.
            if (!homeStateName.isNullOrEmpty()) {
                fragment.homeState = fragment.viewModel.findStateByName(fragment.viewModel.loginModel.RES_STATE_DESC_SALE)
                fragment.onHomeStateSelected()
            }
            val officeStateName = fragment.viewModel.loginModel.OFF_STATE_DESC_SALE
            if (!officeStateName.isNullOrEmpty()) {
                fragment.officeState = fragment.viewModel.findStateByName(fragment.viewModel.loginModel.OFF_STATE_DESC_SALE)
                fragment.onOfficeStateSelected()
            }
        }
        fragment.popupStateMenuHome.setOnMenuItemClickListener(HomeStateMenuListener(fragment))
        fragment.popupStateMenuOffice.setOnMenuItemClickListener(OfficeStateFieldListener(fragment))
    }
}
