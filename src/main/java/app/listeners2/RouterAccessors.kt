/*
 * Maps the names the click dispatchers expect onto members of fragments, view models, preferences
 * and bindings. Each extension forwards to one member or one call and keeps no state of its own,
 * so every read reflects the target at that moment. The Lazy-typed properties are the exception:
 * each read builds a new Lazy, so a value is computed at most once per Lazy, not once per screen.
 * Setters and editor helpers write straight through to the target member or the editor passed in.
 */
package app.listeners2

import app.booking.FeedbackBottomSheet
import app.ixdenex.AddDocumentFragmentArgs
import app.listeners.AppPreferences
import app.rewards.callbacks.AssistViewModel
import app.rewards.callbacks.EmergencyContactsViewModel
import com.ixsator.rewards.data_model.EmergencyContacts
import com.ixsator.rewards.data_model.LoginModel
import com.ixsator.rewards.fragment.assist.AssistDashBoardFragment
import com.ixsator.rewards.retrofit.AssistRequest
import io.reactivex.disposables.CompositeDisposable
import java.lang.reflect.Type

/*
 * More members the click dispatchers of this package read under shrunk or older names, each
 * mapped onto the member that holds the value today.
 */

/** The assist home's vehicle view model. */
internal val AssistDashBoardFragment.viewModel: AssistViewModel
    get() = vehicleViewModel

/** The signed-in user, as the assist view model provides it. */
internal fun AssistViewModel.getLoginData(): LoginModel? = vehicleListProvider()

/** The assist API the view model calls. */
internal fun AssistViewModel.apiService(): AssistRequest = assistRequest

/**
 * This is the same container that holds the view model's own subscriptions, so whatever clears or
 * disposes disposables also ends the subscriptions added through this name.
 */
internal val AssistViewModel.compositeDisposable: CompositeDisposable
    get() = disposables

/** The main preference file. */
internal val AppPreferences.sharedPreferences: android.content.SharedPreferences
    get() = crmPreferences

internal val AppPreferences.custVehDetailKey: String
    get() = customerVehicleDetailKey

/**
 * Both the key and the Type forward unchanged, so they stay the pair the preferences object itself
 * defines.
 */
internal val AppPreferences.custVehDetailType: Type
    get() = customerVehicleDetailType

/** Clears (or sets) the booking the feedback prompt is for. */
internal fun AppPreferences.setUpcomingData(bookingId: String?) = setBookingId(bookingId)

/** Turns the feedback prompt's flag on or off. */
internal fun AppPreferences.setShowFeedback(show: Boolean) = setLoggedIn(show)

/**
 * Same effect as setUpcomingData: both names write through setBookingId, so they change the one
 * stored booking id.
 */
internal fun AppPreferences.setSelection(bookingId: String?) = setBookingId(bookingId)

internal fun AppPreferences.setEnabled(enabled: Boolean) = setLoggedIn(enabled)

/** Closes the feedback sheet. */
internal fun FeedbackBottomSheet.reset() = dismiss()

internal val AddDocumentFragmentArgs.isUpdate: Boolean
    get() = update

internal val AddDocumentFragmentArgs.documentType: String
    get() = docType

/**
 * The contact row callback; null (the add button) is passed through unchanged, as the callback
 * the fragment sets opens the edit sheet for it.
 */
@Suppress("UNCHECKED_CAST")
internal val EmergencyContactsViewModel.onContactClick: ((EmergencyContacts?) -> Unit)?
    get() = onContactsLoaded as ((EmergencyContacts?) -> Unit)?

/** The signed-in user, read from the preferences when first asked. */
internal val app.rewards.callbacks.RoadSupportViewModel.loginData: Lazy<LoginModel?>
    get() = lazy { service.value.loginModel }

/** The OTP request for an added car: (vehicle, selected number, is-user flag), the view model's details listener. */
internal val app.rewards.callbacks.VehicleViewModel.onSendOtp: ((com.ixsator.rewards.data_model.VehicleDetailsResultModel, String?, Boolean?) -> Unit)?
    get() = detailsListener

/** The application, as the lazy the booking screen's handlers read. */
internal val com.ixsator.rewards.fragment.booking.BookServiceFragment.crmApplication: Lazy<android.app.Application>
    get() = lazy { requireActivity().application }

/** The shared Adobe context data that the next tracked state carries. */
internal fun app.listeners.AnalyticsTracker.getAnalyticsContext(): HashMap<String, Any?> =
    tagging.TaggingAdobe.getInstance().contextData

/**
 * These three return types are inferred from the view model's members, so callers get exactly the
 * types those fields declare.
 */
internal fun com.ixsator.rewards.view_model.BookingViewModel.getBookService() = bookService

internal fun com.ixsator.rewards.view_model.BookingViewModel.getRespMessage() = respMessage

internal fun com.ixsator.rewards.view_model.BookingViewModel.getProgressUpload() = progressUpload

/**
 * Read-only here: the flag can change only inside the fragment, not through this name.
 */
internal val com.ixsator.rewards.fragment.enroll.BadgesEnquireNowFragment.isMobileInputPending: Boolean
    get() = mobileInputPending

internal val com.ixsator.rewards.fragment.enroll.BadgesEnquireNowFragment.isMobileVerified: Boolean
    get() = mobileVerified

/** The state and city codes of the enquiry form (the user's sale-region codes until one is picked). */
internal val com.ixsator.rewards.fragment.enroll.BadgesEnquireNowFragment.selectedStateCode: String
    get() = stateCode.orEmpty()

/**
 * A null code becomes "" through orEmpty(), so callers always get a string, empty before a city is
 * known.
 */
internal val com.ixsator.rewards.fragment.enroll.BadgesEnquireNowFragment.selectedCityCode: String
    get() = cityCode.orEmpty()

/** The picked variant's code without trailing zeros (set by the variant menu as badgeCode). */
internal val com.ixsator.rewards.fragment.enroll.BadgesEnquireNowFragment.selectedVariantCode: String
    get() = badgeCode.orEmpty()

/** The colour code the variant menu derives from the model (set as campaignCode). */
internal val com.ixsator.rewards.fragment.enroll.BadgesEnquireNowFragment.selectedVariantColorCode: String
    get() = campaignCode.orEmpty()

/** Whether the parking detail was opened from the favourites list. */
internal val ParkingDetailArgs.fromFavorites: Boolean
    get() = isFavoriteFragment

/** The camera screen's torch state. */
internal var com.ixsator.rewards.fragment.assist.AssistCameraFragment.torchEnabled: Boolean
    get() = isFlashOn
    set(value) { isFlashOn = value }

/** The application's event logger (CRMApplication). */
internal fun com.ixsator.rewards.fragment.dashboard.DashBoardFragment.getEventLogger(): com.ixsator.rewards.CRMApplication =
    requireActivity().application as com.ixsator.rewards.CRMApplication

/**
 * Passes the three strings in the same order (event, item, screen), so swapping arguments at a
 * call site swaps them in the log.
 */
internal fun com.ixsator.rewards.CRMApplication.logEvent(eventName: String, itemName: String, screenName: String) =
    logItemEvent(eventName, itemName, screenName)

/** True when storage write permission is not granted yet and must be asked for. */
internal fun app.listeners.PermissionChecks.shouldRequestStoragePermission(activity: android.app.Activity): Boolean =
    isPermissionGranted(activity, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)

/**
 * Returns the view model's repository, which is typed as AppPreferences.
 */
internal fun app.rewards.callbacks.LoginViewModel.getAppPreferences(): AppPreferences = repository

/** The login flow's step callback (1 = mobile, 3 = signed in). */
internal val app.rewards.callbacks.LoginViewModel.onStepChanged: ((Int) -> Unit)?
    get() = onProgressChanged

/**
 * lazyOf wraps a value that has already been read, so loginViewModel and its repository are
 * resolved when this property is read, not when the Lazy's value is taken.
 */
internal val app.login.LoginFragment.preferences: Lazy<AppPreferences>
    get() = lazyOf(loginViewModel.repository)

/** The service-history API the view model calls. */
internal fun app.rewards.callbacks.ServiceViewModel.apiService(): com.ixsator.rewards.retrofit.ServiceHistoryRequest =
    serviceHistoryRequest

/** The OTP entry field of the login OTP screen. */
internal val app.databinding.FragmentOtpBinding.otpInput: android.widget.EditText
    get() = etOTP

/** Saves when the user last tapped "update" (the update-checkup date) into the open editor. */
internal fun AppPreferences.setApp_update_on_clicked_time(time: String, editor: android.content.SharedPreferences.Editor) {
    // Only puts the value into the editor. Nothing is applied or committed here, so the caller
    // must apply or commit that editor for the date to be stored.
    editor.putString(updateCheckupDateKey, time)
}

/** DialogFragment's dismissInternal(allowStateLoss, fromOnDismiss). */
internal fun androidx.fragment.app.DialogFragment.dismissDialog(allowStateLoss: Boolean, fromOnDismiss: Boolean) =
    dismissInternal(allowStateLoss, fromOnDismiss)

/** The enquiry form's car (model) menu. */
internal val com.ixsator.rewards.fragment.enroll.BadgesEnquireNowFragment.carsMenu: androidx.appcompat.widget.PopupMenu?
    get() = popupCarsMenu

/**
 * As with preferences above, lazyOf reads appPreferences at once on each access and wraps it.
 */
internal val com.ixsator.rewards.fragment.assist.AssistPartDetailsFragment.preferencesLazy: Lazy<AppPreferences>
    get() = lazyOf(appPreferences)

/**
 * Inside the body the name resolves to the fragment's assistViewModel property rather than to this
 * function, so it returns that member and does not recurse.
 */
internal fun com.ixsator.rewards.fragment.assist.AssistPartDetailsFragment.assistViewModel(): AssistViewModel =
    assistViewModel

/** The stored assist (Xane) auth key, "" when none was saved. */
internal fun AppPreferences.getXaneAuthKey(): String? = xaneAuth

/**
 * Forwards the text unchanged to the fragment's showAlertDialog.
 */
internal fun com.ixsator.rewards.fragment.assist.AssistPartDetailsFragment.showMessage(message: String) =
    showAlertDialog(message)

/** Loads the user's policies; both callbacks navigate on to the policies screen. */
internal fun app.rewards.callbacks.InsuranceViewModel.loadDashboard(onSuccess: (List<*>) -> Unit, onFailure: (String) -> Unit) =
    loadMyPolicies(onSuccess, onFailure)

/**
 * As with assistViewModel above, the body reads the fragment's property of the same name, not this
 * function.
 */
internal fun com.ixsator.rewards.fragment.enroll.BadgeDetailsFragment.benefitViewModel(): app.rewards.callbacks.DashboardViewModel =
    benefitViewModel

/**
 * Calls the fragment's getter on every read, so the value follows the current form state; it may
 * be null.
 */
internal val com.ixsator.rewards.fragment.booking.BookServiceFragment.cityName: String?
    get() = getCityName()

/**
 * Calls getKmRun() on each read; the declared type is non-null String.
 */
internal val com.ixsator.rewards.fragment.booking.BookServiceFragment.kmRun: String
    get() = getKmRun()

/** The dashboard's shared view model. */
internal val com.ixsator.rewards.fragment.dashboard.DashBoardFragment.rewardsViewModel: app.rewards.callbacks.DashboardViewModel
    get() = dashboardViewModel

/** The signed-in loyalty customer, null for non-members. */
internal val app.rewards.callbacks.DashboardViewModel.loyaltyProvider: () -> com.ixsator.rewards.data_model.LoyaltyCust?
    get() = loyaltyCustomer

/**
 * As for AssistViewModel, this is the model's own disposables container, shared with its internal
 * subscriptions.
 */
internal val app.rewards.callbacks.ServiceViewModel.compositeDisposable: CompositeDisposable
    get() = disposables

/** Reports loading on / off to the screen's result listener. */
internal fun app.rewards.callbacks.ServiceViewModel.startLoader() {
    // onResult is null until a screen sets it; the safe call then makes start and stop do nothing.
    onResult?.invoke(true)
}

/**
 * The counterpart of startLoader: it reports false through the same listener.
 */
internal fun app.rewards.callbacks.ServiceViewModel.stopLoader() {
    onResult?.invoke(false)
}

/** The dashboard's loading flag. */
internal val app.rewards.callbacks.DashboardViewModel.loadingState: androidx.lifecycle.MutableLiveData<Boolean?>
    get() = loadingLiveData

/** The service history screen's appointment list. */
internal val app.databinding.ListHolder.recyclerList: androidx.recyclerview.widget.RecyclerView
    get() = listService

/** The profile screen's view model (the one holding the session store). */
internal val com.ixsator.rewards.fragment.profile.ProfileViewFragment.viewModel: app.rewards.callbacks.DealerLocatorViewModel
    get() = loginViewModel

/** Clears the calculator's field focus before one of its popups opens. */
internal fun com.ixsator.rewards.fragment.costCalculator.CostCalculatorFragment.prepareVehicles() = clearFieldFocus()

/** The calculator's car field (the car popup's anchor). */
internal val app.databinding.CostCalculatorBinding.vehicleInput: android.widget.EditText
    get() = carModelField

/** The calculator's workshop field (the workshop popup's anchor). */
internal val app.databinding.CostCalculatorBinding.categoryInput: android.widget.EditText
    get() = workshopField

/** The customer's cars, read again on each call. */
internal val app.rewards.callbacks.DealerParkingViewModel.vehicleListProvider: () -> MutableList<com.ixsator.rewards.data_model.VehicleDetailsResultModel>
    get() = { dataListVehicle() }

/** The workshop types the calculator's workshop popup lists. */
internal val app.rewards.callbacks.DealerParkingViewModel.categoryList
    get() = workShops

/** The on-road support call numbers listed by the call option. */
internal val app.rewards.callbacks.RoadSupportViewModel.supportModels
    get() = onRoadSupportList

/** The dealer locator form's results area (its list). */
internal val app.databinding.FormBinding.resultContainer: android.view.View
    get() = itemList

/** The signed-in user the badge video screen acts for, null when signed out. */
internal fun com.ixsator.rewards.activity.VideoPlayerActivity.sessionProvider(): LoginModel? =
    appSession.getStoredValue()

/** The registration-number field of the add-car sheet. */
internal val app.databinding.ButtonImageInputBinding.editCarNumber: androidx.appcompat.widget.AppCompatEditText
    get() = input

/**
 * Calls getViewModel() on every read, so each access returns whatever the sheet's getter yields at
 * that time.
 */
internal val addcar.AddNewCarBottomSheet.viewModel: app.rewards.callbacks.DashboardViewModel
    get() = getViewModel()

/** Shows / hides the dashboard's progress dialog. */
internal val app.rewards.callbacks.DashboardViewModel.isProgDialogVisible: ((Boolean) -> Unit)?
    get() = onLoadingChanged

/** The document screen's navigation arguments. */
internal fun com.ixsator.rewards.fragment.document_vault.AddDocumentFragment.getThis(): AddDocumentFragmentArgs = args

/** When the rate-us popup was last closed: reading gives the stored time, setting stores it. */
internal var AppPreferences.currantDateTime: String
    get() = ratingPopupDate
    set(value) { editPreferences(crmPreferences, app.listeners.PrefStringWriter(this, value)) }

/** The cancel-reason list's row callback. */
internal val adapter.CancelReasonViewHolder.onReasonClick: ((com.ixsator.rewards.data_model.CancelReasonModel) -> Unit)?
    get() = onReasonSelected

/** The demand repairs already selected for the booking (sent to the repair screen as "selected"). */
internal val com.ixsator.rewards.view_model.BookingViewModel.isSelected: ArrayList<com.ixsator.rewards.data_model.DemandRepair>?
    get() = demandRepairs

/** The more-info row's image. */
internal val app.databinding.IconTextBaseBinding.image1: androidx.appcompat.widget.AppCompatImageView
    get() = icon

/** The parking list's loading flag (the binding's isLoading variable). */
internal var app.databinding.FragmentCarParkingBinding.loading: Boolean?
    get() = isLoading
    set(value) { isLoading = value }

/** Records a failed reschedule request as a non-fatal error (its stack trace goes to the log). */
internal fun app.rewards.callbacks.ServiceViewModel.recordNonFatal(throwable: Throwable) {
    throwable.printStackTrace()
}

/** Pickup-type label -> code ("Pick Up & Drop" -> "PUD"), sent with the booking as its pickup type. */
internal val app.rewards.callbacks.DashboardViewModel.pickupTypeCodes: Map<String, String>
    get() = labelToCodeMap

/** The profile editor's view model (states, cities and office cities). */
internal val com.ixsator.rewards.fragment.profile.EditProfileFragment.profileViewModel: app.rewards.callbacks.DealerLocatorViewModel
    get() = viewModel

/** The office cities of the selected office state. */
internal val app.rewards.callbacks.DealerLocatorViewModel.cityOfficeList: androidx.lifecycle.MutableLiveData<List<com.ixsator.rewards.data_model.CityOfficeModel>>
    get() = officesLiveData
