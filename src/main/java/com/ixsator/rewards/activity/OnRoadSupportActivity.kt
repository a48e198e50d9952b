/*
 * Runs the on-road support screen: the activity owns the binding, the two view models, the four
 * popup menus and the open-option flags, and the listener classes it wires in onCreate read and
 * change that state. Category and state lists load through Rx chains that run on the io scheduler,
 * deliver on the main thread and toggle the shared loading dialog; each reply goes to its handler,
 * and a lifecycle-bound observer builds the popup from the view model's live data. submitRequest
 * checks the form, builds a BookSupportRequest from the selected car, login and city, and books
 * it. showBooked then puts the stored reference id on screen, and loadMosStatus can only refresh
 * once that text is set.
 */
package com.ixsator.rewards.activity

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import app.databinding.OnRoadSupportBinding
import app.listeners.AdobeAnalytics
import app.listeners.AnalyticsTracker
import app.listeners.AppPreferences
import app.listeners.AppUtils
import app.listeners2.ActionClickListener
import app.listeners2.CategoryPopupObserver
import app.listeners2.ClickDispatcher3
import app.listeners2.ClickHandler
import app.listeners2.ClickHandler2
import app.listeners2.DispatchClickListener
import app.listeners2.MultiClickListener
import app.listeners2.StatePopupObserver
import app.listeners2.SwitchClickListener
import app.listeners2.SwitchClickListener2
import app.rewards.callbacks.BookSupportResponseHandler
import app.rewards.callbacks.MosStatusHandler
import app.rewards.callbacks.RoadSupportCategoriesCallback
import app.rewards.callbacks.RoadSupportStatesHandler
import app.rewards.callbacks.RoadSupportViewModel
import app.rewards.callbacks.VehicleViewModel
import com.ixsator.rewards.BaseActivity
import com.ixsator.rewards.CRMApplication
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.BookSupportRequest
import com.ixsator.rewards.data_model.BookSupportRequestBody
import com.ixsator.rewards.data_model.MOSStatusData
import com.ixsator.rewards.data_model.MOSStatusRequest
import com.ixsator.rewards.data_model.RoadSupportLocation
import com.ixsator.rewards.data_model.VehicleDetailsResultModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * On-road support (roadside assistance, "MOS"): three option cards (support on call, require a
 * technician, require towing), each opening its own form; the form picks category, problem, state,
 * city and location, checks the car (own car or another car by registration number) and books the
 * request; a booked request can be refreshed (status tracking) or cancelled with a reason.
 *
 * The card clicks, popups and menus are handled by the listener classes that name this screen
 * (MultiClickListener 0, ActionClickListener 0, DispatchClickListener 0, ClickHandler 0,
 * listeners2.ClickHandler2 0/3, listeners.ClickHandler2 3, SwitchClickListener 1,
 * SwitchClickListener2 0, CallbackDispatcher 9, CategoryMenuListener 3, DispatchingClickListener 6,
 * ClickDispatcher3 0); this class holds the state they read and write.
 */
class OnRoadSupportActivity : BaseActivity() {

    /**
     * Set in onCreate; every method that needs it returns early while it is null, so calls that
     * come before onCreate change nothing.
     */
    var binding: OnRoadSupportBinding? = null

    /**
     * A Koin delegate, resolved on first access; the viewModel getter and the
     * roadSupportViewModel() function both return this same instance.
     */
    val roadSupportViewModel: RoadSupportViewModel by viewModel()

    /** The road support view model under the name the cancel-reason handler reads it by. */
    val viewModel: RoadSupportViewModel
        get() = roadSupportViewModel

    /** The road support view model, as the category menu's listener asks for it. */
    fun roadSupportViewModel(): RoadSupportViewModel = roadSupportViewModel

    /** Looks up another car by registration number (ClickHandler 0). */
    val vehicleViewModel: Lazy<VehicleViewModel> = lazy { getViewModelOf() }

    /**
     * inject() gives a Lazy, so the preferences object is looked up on the first read of .value.
     */
    val preferences: Lazy<AppPreferences> = inject()

    /**
     * Each menu stays null until a load builds it; showStates treats a null popupStateMenu as "not
     * loaded yet" and fetches the states.
     */
    var popupCategoryMenu: PopupMenu? = null
    var popupSubCategoryMenu: PopupMenu? = null
    var popupStateMenu: PopupMenu? = null
    var popupCityMenu: PopupMenu? = null

    /** The towing option is open (its card selected). */
    var isAccidental = false

    /** The technician option is open. */
    var isLocationAccepted = false

    /** The call-support list is open. */
    var isTowingRequested = false

    /** Number chosen in the call-support list, dialled once CALL_PHONE is granted. */
    var phoneNumber: String = ""
    /**
     * Only a permission result carrying this code can lead to the dialler in
     * onRequestPermissionsResult.
     */
    val callPermissionRequestCode = 101

    /** The car the request is for: the selected own car, or the one found by registration no. */
    var selectedVehicle: VehicleDetailsResultModel? = null

    /**
     * Declares a local Koin delegate and reads it at once; because vehicleViewModel wraps this
     * call in lazy, the lookup happens on first use and only one instance is kept.
     */
    private fun getViewModelOf(): VehicleViewModel {
        val vm: VehicleViewModel by viewModel()
        return vm
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = OnRoadSupportBinding.inflate(layoutInflater)
        this.binding = binding
        setContentView(binding.root)
        AdobeAnalytics.trackPageView("Rewards-On Road Support")

        // Both view models report loading to the same showLoading, so they show and hide one
        // shared dialog.
        roadSupportViewModel.loadingCallback = { showLoading(it) }
        vehicleViewModel.value.loadingListener = { showLoading(it) }
        // The selected car of the dashboard is the default car of the request.
        val vehicles = preferences.value.vehicleDetailsList
        val pos = intent.getIntExtra("pos", 0)
        // With two stored cars and a pos of 2, getOrNull gives null and the first car is used.
        // With an empty list the car stays null, vehicleDetails is left unset, and submitRequest
        // later shows "Please select a car".
        selectedVehicle = vehicles.getOrNull(pos) ?: vehicles.firstOrNull()
        selectedVehicle?.let { roadSupportViewModel.vehicleDetails = it }

        // Each listener gets its kind number and this activity; the kind picks which branch of
        // that shared class runs.
        binding.cardFirst.setOnClickListener(MultiClickListener(0, this, binding))
        binding.cardSecond.setOnClickListener(ActionClickListener(0, this, binding))
        binding.cardThird.setOnClickListener(DispatchClickListener(0, this, binding))
        binding.categoryInput.setOnClickListener(SwitchClickListener(1, this))
        binding.subCategoryInput.setOnClickListener(SwitchClickListener2(0, binding, this))
        binding.stateInput.setOnClickListener { showStates() }
        binding.cityInput.setOnClickListener(ClickHandler2(0, binding, this))
        binding.submit.setOnClickListener(ClickHandler(0, binding, this))
        binding.backButton.setOnClickListener(ClickDispatcher3(0, this))
        // Written with its full name, and the next line too, because the imported ClickHandler2 is
        // the app.listeners2 class while this one is app.listeners.ClickHandler2.
        binding.refreshStatus.setOnClickListener(rewards.listener.DispatchingClickListener(6, this))
        binding.cancelRequest.setOnClickListener(app.listeners.ClickHandler2(3, this))
        // Every option card starts in the unselected colour, so none looks picked until a card is
        // tapped.
        resetCardColors()
    }

    /**
     * Built on the first showLoading call. A hide that comes before any show still creates the
     * dialog, then dismisses it.
     */
    private val loadingDialog by lazy { AppUtils.getLoadingDialog(this) }

    private fun showLoading(show: Boolean) {
        if (show) loadingDialog.show() else loadingDialog.dismiss()
    }

    /** Loads the problem categories; showPopup opens the menu once they arrive. */
    fun loadCategories(showPopup: Boolean) {
        // The binding is needed for the popup observer, so with no binding nothing is requested.
        val binding = binding ?: return
        val viewModel = roadSupportViewModel
        // doOnSubscribe shows the dialog and doOnError or doOnComplete hides it. The reply goes to
        // RoadSupportCategoriesCallback. A failure shows a toast with its message, or the generic
        // error string when the message is null.
        val disposable = viewModel.roadSupportRequest.value.getCategoryProblems()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { viewModel.loadingCallback?.invoke(true) }
            .doOnError { viewModel.loadingCallback?.invoke(false) }
            .doOnComplete { viewModel.loadingCallback?.invoke(false) }
            .subscribe({ RoadSupportCategoriesCallback(viewModel).invoke(it) }, { showError(it.message ?: getString(R.string.error)) })
        // The subscription is kept in the view model's disposables rather than the activity's.
        viewModel.disposables.add(disposable)
        // The observer is tied to this activity's lifecycle; showPopup is passed to it so it knows
        // whether to open the menu when the categories arrive.
        viewModel.categoriesLiveData.observe(this, CategoryPopupObserver(this, binding, showPopup))
    }

    /** Loads the states; showPopup opens the menu once they arrive. */
    fun loadStates(showPopup: Boolean) {
        // Same chain as loadCategories, but it takes no binding, so it does not return early when
        // the binding is null.
        val viewModel = roadSupportViewModel
        val disposable = viewModel.roadSupportRequest.value.getStates()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { viewModel.loadingCallback?.invoke(true) }
            .doOnError { viewModel.loadingCallback?.invoke(false) }
            .doOnComplete { viewModel.loadingCallback?.invoke(false) }
            .subscribe({ RoadSupportStatesHandler(viewModel).invoke(it) }, { showError(it.message ?: getString(R.string.error)) })
        viewModel.disposables.add(disposable)
        viewModel.statesLiveData.observe(this, StatePopupObserver(this, showPopup))
    }

    /**
     * There are three outcomes: a menu built earlier is shown at once, a missing menu is fetched
     * when online and opened on arrival, and offline shows the no-internet toast.
     */
    private fun showStates() {
        val menu = popupStateMenu
        if (menu != null) {
            menu.show()
        } else if (AppUtils.isNetworkAvailable(this)) {
            loadStates(true)
        } else {
            AppUtils.showToast(this, R.string.no_internet)
        }
    }

    /** Every option card back to the unselected colour. */
    fun resetCardColors() {
        val binding = binding ?: return
        // The colour is resolved once and applied to all three cards.
        val color = ContextCompat.getColor(this, R.color.road_support_default)
        binding.cardFirst.setCardBackgroundColor(color)
        binding.cardSecond.setCardBackgroundColor(color)
        binding.cardThird.setCardBackgroundColor(color)
    }

    /** Empties the form and hides every option's section before another option opens. */
    fun clearForm() {
        val binding = binding ?: return
        binding.categoryInput.text?.clear()
        binding.subCategoryInput.text?.clear()
        binding.problemInput.text?.clear()
        binding.cityInput.text?.clear()
        binding.locationInput.text?.clear()
        binding.registrationEdit.text?.clear()
        binding.resultsRecycler.visibility = View.GONE
        binding.detailsView.visibility = View.GONE
        binding.towingDetailsView.visibility = View.GONE
        binding.hintCard.visibility = View.VISIBLE
        // Clearing the chosen problem means submitRequest stops at "Please select Problem" until
        // one is picked again for the new option.
        roadSupportViewModel.selectedSubCategory = null
    }

    fun showError(message: String) {
        AppUtils.showToast(this, message)
    }

    /** Books the assistance request for the selected car with the form's values. */
    fun submitRequest() {
        val binding = binding ?: return
        val viewModel = roadSupportViewModel
        val vehicle = selectedVehicle
        val subCategory = viewModel.selectedSubCategory
        // The checks run in order and the first failure is the only message shown. For example, a
        // car with an empty category gets "Please select Category" whatever the other fields hold.
        // Network is checked last, so form errors still show offline.
        when {
            vehicle == null -> showError("Please select a car")
            binding.categoryInput.text.isNullOrEmpty() -> showError("Please select Category")
            subCategory == null -> showError("Please select Problem")
            binding.cityInput.text.isNullOrEmpty() -> showError("Please select City")
            !AppUtils.isNetworkAvailable(this) -> AppUtils.showToast(this, R.string.no_internet)
            else -> {
                val login = preferences.value.loginModel
                // The last known location can be null; the latitude and longitude strings are then
                // null in the request.
                val location = AppUtils.getLastKnownLocation(application as? CRMApplication)
                // The city is matched case-insensitively against the loaded cities, so "pune"
                // matches "Pune". With no match, the state falls back to the state field's text,
                // the city code is null and the region code is "".
                val city = viewModel.citiesLiveData.value?.firstOrNull {
                    it?.city.equals(binding.cityInput.text.toString(), ignoreCase = true)
                }
                // The mobile view's number is used when it is non-empty, otherwise the phone
                // field's text.
                val mobile = binding.mobileView.text?.toString().takeUnless { it.isNullOrEmpty() }
                    ?: binding.phoneInput.text?.toString()
                // The arguments are positional, so their order must follow the BookSupportRequest
                // constructor. Swapping two strings would send each value under the other's field.
                val request = BookSupportRequest(
                    vehicle.p_RegOUT,
                    RoadSupportLocation(
                        location?.latitude?.toString(),
                        location?.longitude?.toString()
                    ),
                    mobile,
                    login?.CUST_NAME,
                    vehicle.p_Model,
                    vehicle.p_VarOUT,
                    vehicle.p_Color,
                    vehicle.p_EW_flagOUT,
                    login?.MOBILE,
                    city?.NEXA_MOS_STATE_CODE ?: binding.stateInput.text?.toString(),
                    subCategory.code,
                    subCategory.issue,
                    binding.categoryInput.text.toString(),
                    binding.cityInput.text.toString(),
                    "App",
                    "",
                    vehicle.p_EXP_DATE ?: "",
                    city?.NEXA_MOS_CITY_CODE ?: city?.code,
                    city?.NEXA_MOS_REGION_CODE ?: ""
                )
                // Success goes to BookSupportResponseHandler with "breakdown" and the car's model
                // (or "" when the model is null), and showBooked is the callback it is given.
                val disposable = viewModel.bookServiceRequest.value
                    .bookSupport(BookSupportRequestBody(processData = request))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { viewModel.loadingCallback?.invoke(true) }
                    .doOnError { viewModel.loadingCallback?.invoke(false) }
                    .doOnComplete { viewModel.loadingCallback?.invoke(false) }
                    .subscribe(
                        { BookSupportResponseHandler(viewModel, "breakdown", vehicle.p_Model ?: "", { showBooked(it) }).invoke(it) },
                        { showError(it.message ?: getString(R.string.error)) }
                    )
                viewModel.disposables.add(disposable)
            }
        }
    }

    private fun showBooked(message: String) {
        AppUtils.showToast(this, message)
        AnalyticsTracker.trackEvent("Acme Rewards-On Road Support", "Acme Rewards-Request Submitted", "Submit")
        // The shown number comes from the stored MOS reference, or "" when none is stored;
        // loadMosStatus later sends this very text.
        binding?.assistanceRequestNo?.text = preferences.value.mosReferenceId?.reference_id ?: ""
    }

    /** Refreshes the tracking status of the booked request (DispatchingClickListener 6). */
    fun loadMosStatus() {
        // With no reference on screen it returns without a message, so a status refresh works only
        // after a booking has filled the number in.
        val reference = binding?.assistanceRequestNo?.text?.toString().orEmpty()
        if (reference.isEmpty()) return
        if (!AppUtils.isNetworkAvailable(this)) {
            AppUtils.showToast(this, R.string.no_internet)
            return
        }
        val viewModel = roadSupportViewModel
        val disposable = viewModel.bookServiceRequest.value.getMOSStatus(MOSStatusRequest(reference))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { viewModel.loadingCallback?.invoke(true) }
            .doOnError { viewModel.loadingCallback?.invoke(false) }
            .doOnComplete { viewModel.loadingCallback?.invoke(false) }
            .subscribe(
                { MosStatusHandler({ showStatus(it) }, viewModel, { showError(it) }).invoke(it) },
                { showError(it.message ?: getString(R.string.error)) }
            )
        viewModel.disposables.add(disposable)
    }

    private fun showStatus(status: MOSStatusData) {
        // Only the status text of the reply is shown.
        binding?.statusText?.text = status.status
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The number is dialled only when this screen's code comes back, the first permission is
        // CALL_PHONE and it was granted. A denial or an empty result does nothing.
        if (requestCode == callPermissionRequestCode && permissions.isNotEmpty() &&
            permissions[0] == Manifest.permission.CALL_PHONE &&
            grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
        ) {
            AppUtils.dialPhone(this, phoneNumber)
        }
    }

    /** The car found by registration number becomes the car of the request. */
    class VehicleSelectedCallback(private val activity: OnRoadSupportActivity) : (VehicleDetailsResultModel) -> Unit {
        /**
         * The found car is set on both the activity and the view model, and then the request is
         * submitted at once, so it still goes through submitRequest's form checks.
         */
        override fun invoke(vehicle: VehicleDetailsResultModel) {
            activity.selectedVehicle = vehicle
            activity.roadSupportViewModel.vehicleDetails = vehicle
            activity.submitRequest()
        }
    }

    class ErrorMessageCallback(private val activity: OnRoadSupportActivity) : (String) -> Unit {
        override fun invoke(message: String) {
            activity.showError(message)
        }
    }

    /** Builds the problem (sub-category) menu from the loaded issues of the chosen category. */
    class SubCategoryLoadedCallback(
        private val activity: OnRoadSupportActivity,
        private val binding: OnRoadSupportBinding,
    ) : (Any?) -> Unit {
        /**
         * Each call builds a new menu that replaces the previous one. Null issues are skipped. The
         * menu is only stored here, not shown.
         */
        override fun invoke(value: Any?) {
            val menu = PopupMenu(activity, binding.subCategoryInput)
            activity.roadSupportViewModel.subCategoriesLiveData.value?.forEach { sub ->
                sub?.issue?.let { menu.menu.add(it) }
            }
            activity.popupSubCategoryMenu = menu
        }
    }

    companion object {
        const val ZERO_INDEX = 0
    }
}
