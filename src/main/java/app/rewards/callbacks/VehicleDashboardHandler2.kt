/*
 * Handles the vehicle dashboard reply. For error_cd 0 it stores the connect flag, the mapped
 * vehicles, the full vehicle list and the loyalty details in the repository, then reports both
 * list sizes. Any other code goes to onError with the server message or the generic error string.
 */
package app.rewards.callbacks

import android.app.Application

import app.listeners.AppUtils
import app.listeners.PrefsPutStringKeyAction
import app.listeners.VehicleListSaver
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.VehicleDashboardResponseModel

class VehicleDashboardHandler2(
    private val onError: ((String?) -> Unit)?,
    private val viewModel: LoginViewModel,
    private val onLoaded: (Int?, Int?) -> Unit
) : (VehicleDashboardResponseModel) -> Unit {
    override fun invoke(response: VehicleDashboardResponseModel) {
        if (response.error_cd == 0) {
            viewModel.repository.run {
                this.editPreferences(crmPreferences, PrefsPutStringKeyAction(this, response.s_connect_flag))
                setVehicleDetailsList(response.mapped_vehicle)
                // When svoc_vehicle or its list is null, an empty list is passed instead.
                this.editPreferences(crmPreferences, VehicleListSaver(this, response.svoc_vehicle?.allVehicleList ?: arrayListOf()))
                setLoyaltyCustomer(response.loyalty?.cust_details)
            }
            // The repository writes come first, so onLoaded sees saved data. Either size is null
            // when its list is missing.
            onLoaded.invoke(response.svoc_vehicle?.allVehicleList?.size, response.mapped_vehicle?.size)
        } else {
            onError?.invoke(response.error_msg ?: viewModel.getApplication<Application>().getString(R.string.error))
        }
    }
}
