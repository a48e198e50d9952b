/*
 * Takes the loaded manual data, saves it through the preference edit helper, and then opens it in
 * the fragment.
 */
package app.assist

import app.listeners.AppUtils
import app.listeners.SaveOwnerManualAction
import com.ixsator.rewards.data_model.OwnerManualData
import com.ixsator.rewards.fragment.assist.AssistDashBoardFragment

/**
 * Success path of the online owner's-manual request started from the assist home: the manual is
 * cached under the selected vehicle's variant code (the key the offline path reads back) and opened.
 */
class OwnerManualClickHandler(private val fragment: AssistDashBoardFragment) : (OwnerManualData) -> Unit {
    override fun invoke(data: OwnerManualData) {
        val preferences = fragment.assistRepository
        // Without a selected vehicle the manual is still saved, under an empty key, and opened.
        val variantCode = fragment.vehicleViewModel.selectedVehicle?.p_Var_cd ?: ""
        AppUtils.editPreferences(preferences.crmPreferences, SaveOwnerManualAction(variantCode, data, preferences))
        fragment.openOwnerManual(data)
    }
}
