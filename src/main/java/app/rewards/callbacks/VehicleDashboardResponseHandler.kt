/*
 * Handles a vehicle dashboard response. On error code 0 it saves the connect flag, mapped vehicles
 * and loyalty customer details to preferences. It then replaces the view model's vehicle list
 * provider with a state built from the response and calls the optional success callback. Any other
 * code passes an error message to the optional error callback.
 */
package app.rewards.callbacks

import app.listeners.AppUtils
import app.listeners.PrefsPutStringKeyAction
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.VehicleDashboardResponseModel

class VehicleDashboardResponseHandler(
    private val owner: VehicleViewModel,
    private val onSuccess: (() -> Unit)?,
    private val onError: ((String) -> Unit)?
) : (VehicleDashboardResponseModel) -> Unit {

    override fun invoke(response: VehicleDashboardResponseModel) {
        if (response.error_cd == 0) {
            val userRepository =
                owner.getPreferences()
            userRepository.editPreferences(
                userRepository.crmPreferences,
                PrefsPutStringKeyAction(
                    userRepository,
                    response.s_connect_flag
                )
            )
            owner.getPreferences().setVehicleDetailsList(response.mapped_vehicle)
            // A null loyalty block stores null customer details.
            owner.getPreferences().setLoyaltyCustomer(response.loyalty?.cust_details)
            owner.vehicleListProvider = VehicleDashboardState(response)
            onSuccess?.invoke()
            return
        }
        // A null error_msg falls back to the error string, and with no callback set the error is
        // dropped.
        val onErrorLocal = onError
        if (onErrorLocal != null) {
            onErrorLocal.invoke(
                response.error_msg
                    ?: owner.context.getString(R.string.error)
            )
        }
    }
}
