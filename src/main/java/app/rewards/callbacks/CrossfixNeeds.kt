/*
 * Adds the names the merged listeners use to the loyalty and road-support view models. Most of
 * them forward to existing members. The road-support category has no member to forward to, so it
 * is kept in a side map keyed by the view model.
 */
package app.rewards.callbacks

import app.listeners.AppPreferences
import com.ixsator.rewards.data_model.DealerLocatorModel
import com.ixsator.rewards.data_model.VehicleDetailsResultModel
import java.util.WeakHashMap

/**
 * Members that the merged listeners (app.callback, app.dispatch2, ...) read on these view models
 * under other names, mapped onto what the view models hold.
 */

/** The dealer picked on the enrollment form ([LoyaltyViewModel.dealerLocator]). */
var LoyaltyViewModel.selectedDealer: DealerLocatorModel?
    get() = dealerLocator
    set(value) {
        dealerLocator = value
    }

/** The vehicle picked on the enrollment form ([LoyaltyViewModel.vehicleDetails]). */
var LoyaltyViewModel.selectedVehicle: VehicleDetailsResultModel?
    get() = vehicleDetails
    set(value) {
        vehicleDetails = value
    }

/** Where the customer's vehicles are kept: the app preferences ([LoyaltyViewModel.store]). */
fun LoyaltyViewModel.vehicleData(): AppPreferences = store

/** The customer's stored vehicles. */
fun AppPreferences.vehicleList(): List<VehicleDetailsResultModel> = vehicleDetailsList

/**
 * Extension properties cannot have backing fields, so selectedCategory stores its value here. The
 * WeakHashMap drops an entry once its view model is no longer referenced elsewhere, and a model
 * that was never set reads null.
 */
private val selectedCategories = WeakHashMap<RoadSupportViewModel, String?>()

/** The road-support category picked in the category popup (sent in RoadSupportCityRequest). */
var RoadSupportViewModel.selectedCategory: String?
    get() = selectedCategories[this]
    set(value) {
        // Setting null stores null for this model, which reads the same as never having set it.
        selectedCategories[this] = value
    }

/**
 * The loading-on hook for a road-support request's subscription (app.dispatch2.CallbackDispatcher
 * city branch), like [LoadingStartHandler] does for the loyalty model.
 */
fun LoadingStartHandler(viewModel: RoadSupportViewModel): (io.reactivex.disposables.Disposable) -> Unit = {
    viewModel.loadingCallback?.invoke(true)
}
