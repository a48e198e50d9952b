/*
 * Publishes a vehicle dashboard response to the view model and stores its connect flag, vehicles
 * and loyalty customer through the session manager. For a loyalty customer it starts a loyalty
 * dashboard fetch, but only once. That fetch runs on the IO scheduler and is delivered on the main
 * thread. The optional callback is invoked last, in every case.
 */
package app.rewards.callbacks

import app.listeners.AppUtils
import app.listeners.PrefsPutStringKeyAction
import com.ixsator.rewards.data_model.LoyaltyDashRequest
import com.ixsator.rewards.data_model.LoyaltyResponse
import com.ixsator.rewards.data_model.VehicleDashboardResponseModel
import com.ixsator.rewards.data_model.VehicleDetailsResultModel
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

internal class VehicleDashboardHandler(
    val viewModel: DashboardViewModel,
    val callback: ((List<VehicleDetailsResultModel>, LoyaltyResponse?, String?, List<String>?) -> Unit)?
) : (VehicleDashboardResponseModel) -> Unit {
  override fun invoke(value: VehicleDashboardResponseModel) {
    viewModel.dashboardLiveData.value = value
    value.mapped_vehicle.toString()
    val sessionManager = viewModel.sessionManager
    // Writes s_connect_flag into the CRM preferences through a put-string action.
    sessionManager.editPreferences(
        sessionManager.crmPreferences,
        PrefsPutStringKeyAction(sessionManager, value.s_connect_flag))
    viewModel.sessionManager.setVehicleDetailsList(value.mapped_vehicle)
    viewModel.sessionManager.setLoyaltyCustomer(value.loyalty?.cust_details)
    val custDetails = value.loyalty?.cust_details
    if (custDetails == null) {
      // With no customer details, loadingLiveData is set to true and no loyalty fetch starts.
      viewModel.loadingLiveData.value = true
    } else {
      val cardNo = custDetails.card_no
      // Only fetch the loyalty dashboard once
      if (viewModel.loyaltyLiveData.value == null) {
        // The indices 10 and 9 do not affect behaviour, because IndexedConsumer3 forwards every
        // value to its callback.
        val req = viewModel.loyaltyRequest.value.getLoyaltyDashboard(
            LoyaltyDashRequest(cardNo)
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                IndexedConsumer3(10, LoyaltyDashResponseHandler(viewModel, null, cardNo)),
                IndexedConsumer3(9, ErrorMessageHandler4(viewModel, null))
            )
        viewModel.disposables.add(req)
      }
    }
    // A null vehicle list becomes an empty ArrayList, so the callback always receives a non-null
    // list.
    callback?.invoke(value.mapped_vehicle?:ArrayList(), value.loyalty, value.Banner, value.Banners)
  }
}
