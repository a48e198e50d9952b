package app.listeners

import app.rewards.callbacks.InsuranceViewModel
import app.rewards.callbacks.LoyaltyViewModel
import com.ixsator.rewards.data_model.VehicleDetailsResultModel

/**
 * Members that this package's click handlers read on the screens' view models under other names,
 * mapped onto what the view models hold.
 */

/** The customer's cars offered on the enrolment form (the stored vehicle list). */
val LoyaltyViewModel.carList: () -> List<VehicleDetailsResultModel>
    get() = { store.vehicleDetailsList }

/** The car picked on the enrolment form ([LoyaltyViewModel.vehicleDetails]). */
val LoyaltyViewModel.selectedCar: VehicleDetailsResultModel?
    get() = vehicleDetails

/**
 * Loads the claims of the selected car for the insurance dashboard's claims card; both callbacks
 * go on to the claims screen (ClickHandler kind 8).
 */
fun InsuranceViewModel.loadDashboard(onSuccess: (List<*>) -> Unit, onFailure: (String) -> Unit) =
    loadMyClaims(onSuccess, onFailure)

/** The document the vault's document sheet was opened for, which its share entry shares. */
val app.ixdenex.DocumentBottomSheetArgs.shareFile get() = document
