/*
 * Stores the loyalty customer details from a dashboard response in the session manager, then
 * passes the loyalty block to onLoyaltyLoaded if that callback is set. A response without a
 * loyalty block passes null to both.
 */
package app.rewards.callbacks

import com.ixsator.rewards.data_model.LoyaltyResponse
import com.ixsator.rewards.data_model.VehicleDashboardResponseModel

class DashboardLoyaltyHandler(
    private val viewModel: DashboardViewModel,
    private val onLoyaltyLoaded: ((LoyaltyResponse?) -> Unit)?
) : (VehicleDashboardResponseModel) -> Unit {
    override fun invoke(response: VehicleDashboardResponseModel) {
        viewModel.sessionManager.setLoyaltyCustomer(response.loyalty?.cust_details)
        onLoyaltyLoaded?.invoke(response.loyalty)
    }
}
