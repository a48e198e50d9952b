/*
 * Hosts the dashboard navigation graph, the bottom navigation bar and an end-side drawer, and
 * routes notification extras and web links to screens. onCreate connects the view-model callbacks
 * (title, progress, loading, location request) to the UI and loads vehicles when online. A launch
 * with a destination extra skips that setup and goes straight to car details. Location work moves
 * from the view model's request through the permission or settings check, onResult, an optional
 * resolution dialog and onActivityResult; fixes arrive in onLocationChanged. handleIntent runs
 * from both onCreate and onNewIntent, and navigateToScreen maps numeric screen ids to
 * destinations, most of which require a registration matching a stored vehicle.
 */
package com.ixsator.rewards.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import com.adobe.marketing.mobile.Messaging
import com.adobe.marketing.mobile.MobileCore
import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.ResultCallback
import com.google.android.gms.location.LocationListener
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority
import com.google.android.gms.location.LocationSettingsResult
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.reflect.TypeToken
import com.ixsator.rewards.BaseActivity
import com.ixsator.rewards.CRMApplication
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.NotificationData
import com.ixsator.rewards.data_model.NotificationReadRequestBody
import com.ixsator.rewards.data_model.VehicleDetailsResultModel
import com.ixsator.rewards.database.room.CRMDatabase
import com.ixsator.rewards.fragment.HelpScreenFragment
import com.ixsator.rewards.fragment.SideNavigationFragment
import com.ixsator.rewards.fragment.booking.BookServiceFragment
import com.ixsator.rewards.fragment.costCalculator.CostCalculatorFragment
import com.ixsator.rewards.fragment.dashboard.DashBoardFragment
import com.ixsator.rewards.fragment.document_vault.AddDocumentFragment
import com.ixsator.rewards.view_model.DashboardTitleViewModel
import com.salesforce.marketingcloud.notifications.NotificationMessage
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import app.listeners.AdobeAnalytics
import app.listeners.AnalyticsTracker
import app.listeners.AppPreferences
import app.listeners.AppUtils
import app.listeners.ClaimsNavAction
import app.listeners.DrawerClosedToggle
import app.listeners.InsuranceNavAction
import app.listeners.LocationTracker
import app.listeners.PermissionChecks
import app.listeners.PoliciesNavAction
import app.listeners.SAssistNavAction
import app.databinding.MainDashboardBindingBase
import app.popup.AlertDialogFragment
import app.popup.AlertDialogFragment2
import app.popup.ConfirmBottomSheet
import app.popup.NotificationDialogFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.vehicle.BookServiceAction
import app.vehicle.CarSelectAssistBottomSheet
import app.vehicle.ServiceTrackingNavAction
import app.rewards.callbacks.AssistViewModel
import app.rewards.callbacks.DashboardViewModel
import app.rewards.callbacks.DealerParkingViewModel
import app.rewards.callbacks.NotificationViewModel
import java.lang.reflect.Type
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * The activity is itself the bottom-navigation listener, the location listener, the Google API
 * client callbacks and the settings-check callback, so `this` is passed wherever those APIs ask
 * for a callback.
 */
class CarDashBoardActivity : BaseActivity(), BottomNavigationView.OnNavigationItemSelectedListener,
    LocationListener, GoogleApiClient.ConnectionCallbacks,
    GoogleApiClient.OnConnectionFailedListener, ResultCallback<LocationSettingsResult> {
    /**
     * Assigned as the very first step of onCreate, so the `!!` uses inside onCreate's callbacks
     * cannot see null; other methods still use safe calls.
     */
    var binding: MainDashboardBindingBase? = null
    /**
     * Only assigned when there is no destination extra, so after a car-details launch it stays
     * null; closeSideNavigation, back handling and the drawer button all tolerate that.
     */
    var drawerLayout: DrawerLayout? = null
    private var selectedVehicle: VehicleDetailsResultModel? = null
    /**
     * Request code for the location-settings resolution dialog, checked in onActivityResult.
     */
    private val locationRequestCode = 1
    /**
     * Shared by the runtime permission request and by the WebView activities started from
     * handleIntent, so a WebView returning also reaches the login check under this code in
     * onActivityResult.
     */
    private val permissionRequestCode = 2
    private lateinit var controller: NavController
    /**
     * Closes the drawer on every destination change; it is added in onResume and removed in
     * onPause, so it only acts while the activity is in the foreground.
     */
    private val navigationListener = NavController.OnDestinationChangedListener { _, _, _ ->
        closeSideNavigation()
    }
    private var locationManager: LocationTracker? = null

    /** The location tracker started in onCreate (null before); the SOS request reads its last fix. */
    fun getLocationTracker(): LocationTracker? = locationManager
    /**
     * Casts the application context on first use, so the app's Application class must be
     * CRMApplication.
     */
    private val crmApplication by lazy { applicationContext as CRMApplication }

    /**
     * Koin-provided view models, except the title model, which comes from the AndroidX
     * `viewModels()` delegate.
     */
    val dashboardViewModel: DashboardViewModel by viewModel()
    private val notificationViewModel: NotificationViewModel by viewModel()
    private val titleViewModel: DashboardTitleViewModel by viewModels()
    private val assistViewModel: AssistViewModel by viewModel()
    private val geocodeClient: DealerParkingViewModel by viewModel()
    val sessionManager: AppPreferences by inject()

    /**
     * Location settings are checked through this client (the activity is its connection callback);
     * it connects and disconnects with the activity's start and stop.
     */
    private val googleApiClient: GoogleApiClient by lazy {
        GoogleApiClient.Builder(this)
            .enableAutoManage(this, this)
            .addApi(LocationServices.API)
            .addConnectionCallbacks(this)
            .addOnConnectionFailedListener(this)
            .build()
    }
    /**
     * One high-accuracy request is checked; setAlwaysShow(true) asks Play services to show the
     * resolution dialog whenever the settings do not satisfy it.
     */
    private val locationSettingsRequest: LocationSettingsRequest by lazy {
        LocationSettingsRequest.Builder()
            .addLocationRequest(LocationRequest.create().setPriority(Priority.PRIORITY_HIGH_ACCURACY))
            .setAlwaysShow(true)
            .build()
    }
    /**
     * Progress and loading get separate dialogs, so one callback's dismiss never hides the dialog
     * the other has shown.
     */
    private val progressDialog: ProgressDialog by lazy { AppUtils.getProgressDialog(this) }
    private val loadingDialog : ProgressDialog by lazy { AppUtils.getProgressDialog(this) }
    /**
     * A lambda rather than a value, so every call reads the list currently stored in preferences.
     */
    private val vehicleList: () -> List<VehicleDetailsResultModel> = { sessionManager.vehicleDetailsList }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must come before the NavHostFragment lookup, because the fragment only exists once the
        // layout is inflated.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_car_dash_board)
        binding!!.setViewModel(dashboardViewModel)
        // Sets the lateinit controller that onBackPressed, onResume and onPause use; the cast
        // requires the container to be a NavHostFragment.
        controller = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment_dashboard) as NavHostFragment).navController
        controller.addOnDestinationChangedListener(app.listeners2.NavDestinationListener(this))
        FacebookSdk.setIsDebugEnabled(true)
        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS)
        locationManager = LocationTracker(this)
        loadAwsCredentials()
        // With a destination extra, the activity only opens car details; callbacks, the drawer,
        // bottom navigation and location wiring are skipped, while handleIntent below still runs.
        val value = AppUtils.getDestinationExtra(this)
        if (value != null) {
            controller
                .navigate(R.id.action_nav_carDetails_deep, null)
        } else {
            // The title goes both to the binding and to the shared title view model, so fragments
            // reading that model see the same text.
            dashboardViewModel.onTitleChanged = {
                binding!!.setTitle(it)
                titleViewModel.title = it
            }
            dashboardViewModel.onProgress = {
                if (it) progressDialog.show() else progressDialog.dismiss()
            }
            dashboardViewModel.onLoadingChanged = {
                if (it) loadingDialog.show() else loadingDialog.dismiss()
            }

            if (AppUtils.isNetworkAvailable(this)) {
                // Runs only when a network is available; offline, the dashboard keeps whatever the
                // view model already holds.
                dashboardViewModel.loadVehicleDashboard { mappedVehicles, loyaltyResponse, _, _ ->
                    if (sessionManager.awsCredentials != null) {
                        dashboardViewModel.prepareOfflineContent(mappedVehicles)
                    } else {
                        loadAwsCredentials()
                    }
                    // Only when launched from QuickLinksActivity are the fresh vehicles and
                    // loyalty details pushed into the visible dashboard fragment.
                    if (intent.getStringExtra("activity") == QuickLinksActivity::class.java.name) {
                        // The NavHost's primary navigation fragment is the fragment currently
                        // shown for the destination.
                        val visibleFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_dashboard)
                            ?.childFragmentManager?.primaryNavigationFragment
                        if (visibleFragment != null && visibleFragment.isVisible && visibleFragment is DashBoardFragment) {
                            visibleFragment.showVehicles(mappedVehicles)
                            visibleFragment.showLoyaltyDetails(loyaltyResponse?.cust_details)
                        }
                    }
                }
            }


            drawerLayout = findViewById(R.id.drawer_layout)

            drawerLayout?.let { drawerLayout ->
                drawerLayout.addDrawerListener(DrawerClosedToggle(this, drawerLayout) {
                    // Each time the drawer closes, the side-navigation menu registered under the
                    // tag "Notification" is refreshed.
                    val fragment = supportFragmentManager.findFragmentByTag("Notification") as SideNavigationFragment
                    fragment.refreshMenu()
                })
            }

            val bottomNavigationView = binding?.bottomNavigation
            bottomNavigationView?.setOnNavigationItemSelectedListener(this)

            // `signedIn` means a different number has signed in. With last mobile "A" and login
            // mobile "B", contentEquals is false, so the stored user data is cleared and "B" is
            // saved. With no stored mobile the comparison is against "", so any non-empty number
            // counts as new.
            var signedIn = false
            val jsmModelValue = dashboardViewModel.loginModel
            if (jsmModelValue != null) {
                val value = jsmModelValue.MOBILE
                if (value != null) signedIn = !value.contentEquals(sessionManager.getLastMobile() ?: "")
            }

            if (signedIn) {
                sessionManager.setUserData("")
                sessionManager.setLastMobile(dashboardViewModel.loginModel?.MOBILE!!)
            }

            // When either location permission is already held, both are requested again and
            // onRequestPermissionsResult continues with the settings check on grant. Otherwise the
            // settings check starts at once and its answer arrives in onResult.
            dashboardViewModel.onLocationRequest =
                {
                    if (PermissionChecks.isPermissionGranted(
                            this, Manifest.permission.ACCESS_COARSE_LOCATION
                        ) || PermissionChecks.isPermissionGranted(
                            this, Manifest.permission.ACCESS_FINE_LOCATION
                        )
                    ) {
                        ActivityCompat.requestPermissions(
                            this@CarDashBoardActivity,
                            arrayOf<String>(
                                Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.ACCESS_FINE_LOCATION
                            ),
                            permissionRequestCode
                        )
                    } else {
                        LocationServices.SettingsApi.checkLocationSettings(googleApiClient, locationSettingsRequest).setResultCallback(this)
                    }
                }
        }
        // Runs for every launch, including the car-details branch, so notification and link
        // routing still happen there.
        handleIntent(intent)
        intent.data?.toString()
        // A missing login model or id becomes the text "null" through toString on a nullable
        // value.
        val svocId = sessionManager.loginModel?.SVOC_ID.toString()

        // Failures from the marketing SDK are caught so they cannot abort onCreate.
        try {
            SFMCSdk.requestSdk { sdk -> sdk.identity.setProfileId(svocId) }
        } catch (e: Exception) {
            e.stackTrace
        }

        // The token arrives asynchronously; only a successful task is passed on as the push
        // identifier, and a failure is ignored.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                MobileCore.setPushIdentifier(task.result)
            }
        }
    }

    /**
     * On success the response body is saved; the failure callback does nothing, so credentials
     * stay unset and the next dashboard load triggers another fetch.
     */
    fun loadAwsCredentials() {
        dashboardViewModel.fetchAwsCredentials({ resp ->
            dashboardViewModel.saveAwsCredentials(resp.body)
        }, { })
    }

    /**
     * Showing the bar also resets the content background colour; hiding it leaves the background
     * unchanged.
     */
    fun setBottomNavVisible(visible: Boolean) {
        if (visible) {
            AppUtils.showViews(this, binding?.bottomNavigation)
            binding?.contentLayout?.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.car_details_bg
                )
            )
        } else {
            AppUtils.hideViews(this, binding?.bottomNavigation)
        }
    }

    /**
     * The drawer sits at the END edge, which is also where the menu item opens it; with no drawer
     * this does nothing.
     */
    fun closeSideNavigation() {

        drawerLayout?.let {
            val isDrawerOpen = it.isDrawerOpen(GravityCompat.END)
            if (isDrawerOpen) {
                it.closeDrawers()
            }
        }
    }

    /**
     * Order matters: car-details launch, then open drawer, then screen-specific handling. Cost
     * calculator and book service still fall through to the normal back at the end, while the
     * document dialog and the help screen return early.
     */
    override fun onBackPressed() {
        val value = AppUtils.getDestinationExtra(this)
        if (value != null) {
            super.onBackPressed()
        }
        else {
            // An open drawer consumes the back press without leaving the screen.
            val isDrawerOpen = drawerLayout?.isDrawerOpen(GravityCompat.END) == true
            if (isDrawerOpen) {
                drawerLayout?.closeDrawers()
                return
            }
            else if((controller.currentDestination as FragmentNavigator.Destination).className == CostCalculatorFragment::class.java.name) {
                // The cost-calculator callback runs before the screen is popped by the final super
                // call.
                dashboardViewModel.onCostCalculatorBack?.invoke()
            }
            else if((controller.currentDestination as FragmentNavigator.Destination).className == AddDocumentFragment::class.java.name && dashboardViewModel.hasUnsavedChanges?.invoke() == true) {
                supportFragmentManager.run {
                    val alertDialog = AlertDialogFragment.newInstance(
                        getString(R.string.document_warning),
                        "YES",
                        "NO"
                    )
                    alertDialog.onPositiveClick = { super@CarDashBoardActivity.onBackPressed() }
                    AppUtils.showDialogSafely(this, alertDialog, "dialog")
                    return
                }
            }
            else if ((controller.currentDestination as FragmentNavigator.Destination).className == BookServiceFragment::class.java.name) {
                // The pending appointment is cleared before leaving booking, so a later booking
                // starts empty.
                dashboardViewModel.appointment = null
            }
            else if ((controller.currentDestination as FragmentNavigator.Destination).className == HelpScreenFragment::class.java.name){
                // Back is ignored on the help screen.
                return
            }
            super.onBackPressed()
        }

    }

    /**
     * Always returns true, so the tapped item is shown as selected, including the menu item that
     * only opens the drawer.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
         when (item.itemId) {
            R.id.fragment_dashboard -> {
                AnalyticsTracker.trackEvent(
                    "ACME Rewards-Sticky Menu-Registration Home",
                    "ACME Rewards-Registration Home",
                    "Select"
                )
                controller.navigate(R.id.action_dashboard, null)
            }

            R.id.dash_assist -> {
                AnalyticsTracker.trackEvent(
                    "ACME Rewards-Sticky Menu-SAssit",
                    "ACME Rewards-Sticky Menu-SAssit",
                    "Click"
                )

                // Assist needs a stored token. With more than one vehicle a picker sheet supplies
                // the chosen index as "pos"; with one vehicle, position 0 is used.
                if (AppUtils.isNotEmpty(sessionManager.getAssistToken())) {
                    val fragmentManager = supportFragmentManager
                    if (dashboardViewModel.vehicleListProvider.invoke().size > 1) {
                        val sheet = CarSelectAssistBottomSheet().apply {
                            onCarSelected = { navController, index ->
                                val bundle = Bundle()
                                bundle.putInt("pos", index)
                                controller.navigate(
                                    R.id.action_assist,
                                    bundle
                                )
                            }
                        }

                        AppUtils.showDialogSafely(fragmentManager, sheet, "dialog")
                    } else {
                        controller.navigate(
                            R.id.action_assist,
                            Bundle().apply { putInt("pos", 0) }
                        )
                    }
                    return true
                } else {
                    // Without a token the user is told to try later, and the assist details are
                    // requested when online.
                    val supportFragmentManager = supportFragmentManager
                    AppUtils.showDialogSafely(
                        supportFragmentManager,
                        AlertDialogFragment2.newInstance(
                            getString(R.string.Please_try_again_after_some_time),
                            null,
                            true
                        ),
                        "dialog"
                    )
                    if (AppUtils.isNetworkAvailable(this)) {
                        assistViewModel.fetchAssistDetails(
                            sessionManager.loginModel?.MOBILE.toString(),
                            AppUtils.getDeviceId(this)
                        )
                    } else {
                        AppUtils.showToast(this, getString(R.string.no_internet))
                    }
                }
                return true

            }
            R.id.dash_loyalty -> {
                AnalyticsTracker.trackEvent(
                    "ACME Rewards-Sticky Menu-Rewards",
                    dashboardViewModel.loyaltyCustomer.invoke()?.p_tier_name ?: "",
                    "Select"
                )
                // Known loyalty customers go to the loyalty dashboard; everyone else goes to the
                // introduction screen.
                if (dashboardViewModel.loyaltyCustomer.invoke() != null) {
                    controller.navigate(
                        R.id.action_nav_loyalty_dashboard,
                        null
                    )
                } else {
                    controller.navigate(
                        R.id.action_nav_why_choose_us, Bundle()
                    )
                }

            }
            R.id.dash_call -> {
                AnalyticsTracker.trackEvent(
                    "ACME Rewards-Sticky Menu-Contact ACME",
                    "ACME Rewards-Contact ACME",
                    "Select"
                )
                // The call button is also logged as an item event through the application class.
                crmApplication.logItemEvent(
                    "CallIconStickyClick",
                    "CallIconSticky_Click",
                    "App Dashboard"
                )
                controller.navigate(R.id.action_contact_msil, null)
            }

            R.id.dash_menu -> {
                AnalyticsTracker.trackPageView("Rewards-Side Navigation")
                AdobeAnalytics.trackPageView("Rewards-Side Navigation")
                AnalyticsTracker.trackEvent(
                    "ACME Rewards-Sticky Menu-More",
                    "ACME Rewards-More",
                    "Select"
                )
                drawerLayout?.openDrawer(GravityCompat.END)
            }

        }
        return true
    }

    /**
     * Called once the API client connects. getLastLocation needs a location permission, hence the
     * lint suppression, and returns null when no fix is cached.
     */
    @SuppressLint("MissingPermission")
    override fun onConnected(p0: Bundle?) {
        requestLocationPermission()
        val currentLocation = LocationServices.FusedLocationApi.getLastLocation(googleApiClient)
        if (currentLocation != null) {
            val currentLatitude = currentLocation.latitude
            val currentLongitude = currentLocation.longitude
            LatLng(
                currentLatitude,
                currentLongitude
            ).toString()
        }
    }

    /**
     * Holding both permissions leads to the logged path and return; missing either one requests
     * both under permissionRequestCode.
     */
    fun requestLocationPermission() {
        if (ContextCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // No location client is available here; the failure is only logged.
            try {
                throw NullPointerException()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            return
        }

        ActivityCompat.requestPermissions(
            this, arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION
            ), permissionRequestCode
        )
    }

    /**
     * SUCCESS continues to the permission step. RESOLUTION_REQUIRED opens the system dialog, whose
     * answer comes back to onActivityResult under locationRequestCode. Any other status is
     * ignored.
     */
    override fun onResult(
        locationSettingsResult: LocationSettingsResult
    ) {
        val status = locationSettingsResult.status
        when (status.statusCode) {
            CommonStatusCodes.SUCCESS -> requestLocationPermission()

            CommonStatusCodes.RESOLUTION_REQUIRED -> {

                try {
                    status.startResolutionForResult(this, locationRequestCode)
                } catch (e: IntentSender.SendIntentException) {
                    e.printStackTrace()
                }
            }

            else -> {}
        }
    }

    override fun onActivityResult(
        requestCode: Int, resultCode: Int, intentData: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, intentData)

        if (requestCode == locationRequestCode) {
            when (resultCode) {
                // After the user accepts the settings change, the SOS confirm sheet is shown, and
                // the permission step runs only when both permissions are held.
                Activity.RESULT_OK -> {
                    AppUtils.showDialogSafely(
                        supportFragmentManager,
                        ConfirmBottomSheet.newInstance("SOS", ""),
                        "dialog"
                    )
                    if (ContextCompat.checkSelfPermission(
                            this, Manifest.permission.ACCESS_COARSE_LOCATION
                        ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                            this, Manifest.permission.ACCESS_FINE_LOCATION
                        ) == PackageManager.PERMISSION_GRANTED
                    ) requestLocationPermission()
                }

                // A declined settings dialog only shows a toast.
                Activity.RESULT_CANCELED -> Toast.makeText(
                    applicationContext,
                    "Unable to fetch location without accepting the permission.",
                    Toast.LENGTH_SHORT
                ).show()


            }
        }

        // This code also covers WebView returns. Without a login mobile or stored vehicles, the
        // app restarts at account selection when saved accounts exist, otherwise at login.
        if (requestCode == permissionRequestCode) {
            val value = dashboardViewModel.loginModel?.MOBILE
            if (value.isNullOrEmpty() || sessionManager.vehicleDetailsList
                    .isEmpty()
            ) {
                val intent = if (sessionManager.getUserAccounts().size > 0) {
                    Intent(
                        this, LoginSelectionActivity::class.java
                    )
                } else {
                    Intent(
                        this, LoginActivity::class.java
                    )
                }
                intent.run {
                    // NEW_TASK with CLEAR_TASK removes this activity's task, so back cannot return
                    // to the dashboard.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

                }
                startActivity(intent)
                finish()
            }
        }

    }


    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == permissionRequestCode) {
            // Only the first result is checked, which is coarse location, the first permission
            // requested.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                LocationServices.SettingsApi.checkLocationSettings(googleApiClient, locationSettingsRequest).setResultCallback(
                    this
                )
            } else {
                // On API 23 and above, when the system says no rationale should be shown (for
                // example after the user chose not to be asked again), the denial passes silently
                // without a toast.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !shouldShowRequestPermissionRationale(
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )
                ) return

                Toast.makeText(
                    applicationContext,
                    "Unable to fetch location without accepting the permission.",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

    }

    override fun onConnectionSuspended(p0: Int) {
    }

    override fun onConnectionFailed(p0: ConnectionResult) {
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Intents delivered to the existing instance go through the same routing as the first one.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    /**
     * Two independent parts: extras drive notification handling, and the data URI drives web-link
     * handling, so one intent can trigger both.
     */
    fun handleIntent(intent: Intent?) {
        val action = intent?.action
        val data = intent?.extras
        data.toString()
        if (data != null) {
            // A VIEW intent with "noti" set is a marketing-cloud notification; extras without
            // ACTION_VIEW take the messaging-extension path further down.
            if (action != null && action == Intent.ACTION_VIEW) {
                data.toString()
                if (data.getBoolean("noti")) {
                    val mobile = dashboardViewModel.loginModel?.MOBILE

                    // Routing requires a login mobile and at least one stored vehicle; otherwise
                    // the user is redirected and this activity finishes.
                    if (!mobile.isNullOrEmpty() && sessionManager.vehicleDetailsList.isNotEmpty()) {
                        // A missing "_od" extra becomes the text "null". Splitting that text
                        // yields a single part, so reading index 1 throws, and the catch below
                        // ends the handling.
                        val notificationData = NotificationData(
                            data.getString("title"),
                            data.getString("alert_message"),
                            data.getString("type"),
                            data.getString("url"),
                            data.getString("media_url"),
                            data.getString("reg_no"),
                            data.getLong("time"),
                            data.getString("_od").toString(),
                            true,
                            false
                        )
                        // The insert runs on an IO coroutine not tied to the activity; tracking
                        // and routing below do not wait for it.
                        CoroutineScope(Dispatchers.IO).launch {
                            CRMDatabase.getInstance(this@CarDashBoardActivity).notificationDao()
                                .insert(notificationData)
                        }
                        try {
                            // "_od" holds "key=value" segments separated by "/", followed by "/_eurl=" and a link
                            val od_url = notificationData.get_od()?.split("/_eurl=")

                            // Fields are read by position, not by key. For
                            // "a=U/b=P/c=5/d=7/e=M/f=T/g=S/h=1/_eurl=L": ft "L", url "U", proxy
                            // "P", pId "5", tname "7", smodel "M", trxId "T", svoc "S", click "1".
                            val ft = od_url?.get(1)
                            val split1 = od_url?.get(0)?.split("/")
                            val url = split1?.get(0)?.split("=")?.get(1)
                            val proxy = split1?.get(1)?.split("=")?.get(1)
                            val pId = split1?.get(2)?.split("=")?.get(1)
                            val tname = split1?.get(3)?.split("=")?.get(1)
                            val smodel = split1?.get(4)?.split("=")?.get(1)
                            val trxId = split1?.get(5)?.split("=")?.get(1)
                            val svoc = split1?.get(6)?.split("=")?.get(1)
                            val click =
                                split1?.get(7)?.split("=")?.get(1)
                            // tname must be numeric. toInt throws on anything else, and the catch
                            // then skips tracking and routing, as it does for fewer than eight
                            // segments or a segment without "=".
                            AnalyticsTracker.trackCrmNotification(
                                proxy,
                                tname?.toInt(),
                                url,
                                pId,
                                trxId,
                                smodel,
                                svoc
                            )

                            AnalyticsTracker.trackEvent("ACMR Notifications",
                               "Title-" + notificationData.getTitle(),
                                "View")
                            // With click "1", only OPEN_DIRECT shows the notification dialog, and
                            // navigation waits until it closes. Other types do nothing more. The
                            // parsed url is passed as the registration argument.
                            if (click == "1") {
                                if (data.getString("type") == "OPEN_DIRECT") {
                                    val fragmentManager = supportFragmentManager


                                    AppUtils.showDialogSafely(
                                        fragmentManager,
                                        NotificationDialogFragment()
                                            .apply {
                                                arguments = Bundle().apply {
                                                    putParcelable(
                                                        "notificationData",
                                                        notificationData
                                                    )
                                                }

                                                onCloseCallback = {
                                                    navigateToScreen(pId, url)
                                                }
                                            },
                                        "dialog"
                                    )
                                }

                            } else if (click == "0") {

                                if (AppUtils.isNotEmpty(ft)) {
                                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(ft))
                                    startActivity(intent)
                                } else if (AppUtils.isNotEmpty(pId)) {
                                    navigateToScreen(pId, url, "", "")
                                }
                            }
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        // With a mobile but no vehicles the user goes to quick links; with no
                        // mobile, to login. Either way the task is cleared and this activity
                        // finishes.
                        val mobile1 = dashboardViewModel.loginModel?.MOBILE
                        val intent = if (!mobile1.isNullOrEmpty() && sessionManager.vehicleDetailsList.size == 0) {
                            Intent(this@CarDashBoardActivity, QuickLinksActivity::class.java)
                        } else {
                            Intent(this@CarDashBoardActivity, LoginActivity::class.java)
                        }
                        intent.run {
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                                    Intent.FLAG_ACTIVITY_CLEAR_TASK
                            this@CarDashBoardActivity.startActivity(this)
                        }
                        (this).finish()
                    }
                }
            } else {
                // Extras here use screenId, regNumber, campaignId and messageId. intent cannot be
                // null at the `!!`, because non-null extras came from it.
                val psId = data.getString("screenId")
                val proxy = data.getString("regNumber")
                val pId = data.getString("campaignId")
                val tname = data.getString("messageId")
                // Reports the notification open to the Adobe messaging extension, with the
                // application-opened flag set.
                Messaging.handleNotificationResponse(intent!!, true, null)


                // The read mark is sent before routing. Routing passes messageId as url and
                // campaignId as trxId, which only screen "23" uses, to mark the notification read
                // again.
                markNotificationRead(pId, tname)
                navigateToScreen(psId, proxy, tname, pId)
            }
        }

        (intent?.data).toString().let { data ->
            if (data != "null") {
                val split = if (data.indexOf("?") >= 0) data.substring(
                    data.indexOf("?"), data.length
                ) else ""
                val screenParam = if (data.indexOf("=") >= 0) data.substring(data.indexOf("=")) else ""
                val ft = data
                val str = ft.split("/")
                // The feedback page opens in a WebView with the incoming query appended; its
                // result returns under permissionRequestCode and passes the login check in
                // onActivityResult.
                if (str[2] == "approval.service-portal.example") {
                    val url = "https://approval.service-portal.example/mf/p.html" + split
                    val intent = Intent(this, WebViewActivity::class.java)
                    intent.putExtra("url", url)
                    intent.putExtra("title", "Service Feedback")
                    startActivityForResult(intent, permissionRequestCode)
                } else if (str[2] == "pickup.service-portal.example") {
                    // Service booking maps to screen "2" and smart parking to screen "23", each
                    // for the first stored vehicle; with no vehicle both fall through to the toast
                    // and finish.
                    if (screenParam == "=serviceBooking") {
                        val selectedVehicle = getSelectedVehicle()
                        if (selectedVehicle != null) {
                            navigateToScreen(
                                "2",
                                selectedVehicle.p_RegOUT,
                                "",
                                ""
                            )
                            return
                        }
                    } else if (screenParam == "=kSmartParking") {
                        val selectedVehicle = getSelectedVehicle()
                        if (selectedVehicle != null) {
                            navigateToScreen(
                                "23",
                                selectedVehicle.p_RegOUT,
                                "",
                                ""
                            )
                            return
                        }
                    } else {
                        // Any other screen parameter opens the pickup page with the incoming query
                        // appended and logs the page view.
                        val url = "https://pickup.service-portal.example/pdcust/cust/index" + split
                        val intent = Intent(this, WebViewActivity::class.java)
                        intent.putExtra("url", url)
                        intent.putExtra("title", "SmartPick")
                        startActivityForResult(intent, permissionRequestCode)
                        AnalyticsTracker.trackPageView("Rewards- Smart Pickup")
                        AdobeAnalytics.trackPageView("Rewards- Smart Pickup")
                        return
                    }
                    AppUtils.showToast(
                        this,
                        getString(R.string.no_car_added)
                    )
                    finish()
                }
            }
        }
    }

    /**
     * The body carries the campaign id, an empty field, the current user id and the message id, in
     * that order.
     */
    fun markNotificationRead(pId: String?, tname: String?) {
        notificationViewModel.markAsRead(
            NotificationReadRequestBody(pId, "", notificationViewModel.userId(), tname)
        )
    }

    /**
     * pId is a screen id string, and proxy is a registration resolved through indexOfVehicle; null
     * is looked up as "". A negative index means no stored vehicle matched, and nothing happens.
     * Unknown ids are ignored, and url and trxId are only read by "23".
     */
    fun navigateToScreen(
        pId: String?,
        proxy: String?,
        url: String? = "",
        trxId: String? = ""
    ) {
        when (pId) {
            "1" -> {
                controller.navigate(R.id.action_cost_calculator, null)
            }

            "2", "3" -> {
                val filteredProxy = dashboardViewModel.indexOfVehicle(proxy ?: "")
                if (filteredProxy >= 0) {
                    // The matched vehicle position is the first argument of the booking action.
                    val directions = BookServiceAction(filteredProxy, null, "Select Service Type", 20000)
                    controller.navigate(directions)
                }
            }

            "4" -> {
                // Unlike "15", screen "4" opens roadside support without checking the
                // registration.
                startActivity(Intent(this, OnRoadSupportActivity::class.java))
            }

            "5" -> {
                val position = dashboardViewModel.indexOfVehicle(proxy ?: "")
                if (position >= 0) {
                    val intent = Intent(this, DealerLocatorActivity::class.java)
                    intent.putExtra("pos", position)
                    startActivity(intent)
                }
            }

            "6", "16" -> {
                val position = dashboardViewModel.indexOfVehicle(proxy ?: "")
                if (position >= 0) {
                    controller.navigate(ServiceTrackingNavAction(position))
                }
            }

            "7" -> {
                val position = dashboardViewModel.indexOfVehicle(proxy ?: "")
                if (position >= 0) {
                    val intent = Intent(this, ServiceHistoryActivity::class.java)
                    intent.putExtra("pos", position)
                    startActivity(intent)
                }
            }

            "8" -> {
                if (dashboardViewModel.indexOfVehicle(proxy ?: "") >= 0) {
                    controller.navigate(R.id.action_nav_refer_friend, null)
                }
            }

            "9" -> {
                val position = dashboardViewModel.indexOfVehicle(proxy ?: "")
                if (position >= 0) {
                    controller.navigate(SAssistNavAction(position))
                }
            }

            "10" -> {
                val position = dashboardViewModel.indexOfVehicle(proxy ?: "")
                if (position >= 0) {
                    controller.navigate(PoliciesNavAction(position))
                }
            }

            "11" -> {
                val position = dashboardViewModel.indexOfVehicle(proxy ?: "")
                if (position >= 0) {
                    controller.navigate(ClaimsNavAction(position))
                }
            }

            "12" -> {
                if (dashboardViewModel.indexOfVehicle(proxy ?: "") >= 0) {
                    controller.navigate(R.id.action_nav_mi_dealer_locator, null)
                }
            }

            "13" -> {
                val position = dashboardViewModel.indexOfVehicle(proxy ?: "")
                if (position >= 0) {
                    controller.navigate(InsuranceNavAction(position))
                }
            }

            "14" -> {
                if (dashboardViewModel.indexOfVehicle(proxy ?: "") >= 0) {
                    controller.navigate(R.id.action_suzuki_connect, null)
                }
            }

            "15" -> {
                if (dashboardViewModel.indexOfVehicle(proxy ?: "") >= 0) {
                    startActivity(Intent(this, OnRoadSupportActivity::class.java))
                }
            }

            "17" -> {
                val position = dashboardViewModel.indexOfVehicle(proxy ?: "")
                if (position >= 0) {
                    val intent = Intent(this, ServicePaymentHistoryActivity::class.java)
                    intent.putExtra("pos", position)
                    startActivity(intent)
                }
            }

            "18" -> {
                // Loyalty screens "18" to "22" additionally require stored loyalty details.
                if (sessionManager.getLoyaltyDetails() != null && dashboardViewModel.indexOfVehicle(proxy ?: "") >= 0) {
                    controller.navigate(R.id.action_nav_loyalty_dashboard, null)
                }
            }

            "19" -> {
                if (sessionManager.getLoyaltyDetails() != null && dashboardViewModel.indexOfVehicle(proxy ?: "") >= 0) {
                    controller.navigate(R.id.action_nav_transaction_history, null)
                }
            }

            "20" -> {
                if (sessionManager.getLoyaltyDetails() != null && dashboardViewModel.indexOfVehicle(proxy ?: "") >= 0) {
                    controller.navigate(R.id.action_nav_tier_fragment, null)
                }
            }

            "21" -> {
                if (sessionManager.getLoyaltyDetails() != null && dashboardViewModel.indexOfVehicle(proxy ?: "") >= 0) {
                    controller.navigate(R.id.action_nav_badge_list, null)
                }
            }

            "22" -> {
                if (sessionManager.getLoyaltyDetails() != null && dashboardViewModel.indexOfVehicle(proxy ?: "") >= 0) {
                    controller.navigate(R.id.action_nav_customer_support, null)
                }
            }

            "23" -> {
                val position = dashboardViewModel.indexOfVehicle(proxy ?: "")
                if (position >= 0) {
                    // Screen "23" marks the notification read, with trxId as the campaign id and
                    // url as the message id, before opening parking.
                    markNotificationRead(trxId, url)
                    val intent = Intent(this, CarParkActivity::class.java)
                    intent.putExtra("pos", position)
                    startActivity(intent)
                }
            }

            "24", "25" -> {
                val position = dashboardViewModel.indexOfVehicle(proxy ?: "")
                if (position >= 0) {
                    val intent = Intent(this, FuelLocatorActivity::class.java)
                    intent.putExtra("pos", position)
                    startActivity(intent)
                }
            }

        }
    }

    /**
     * Coordinates are truncated toward zero to eight decimals through BigDecimal built from the
     * decimal string: 12.345678912 becomes "12.34567891" and -1.234567899 becomes "-1.23456789".
     * Double.toString writes magnitudes below 0.001 in exponent form, so 0.0001 becomes "1.0E-4".
     */
    override fun onLocationChanged(location: Location) {
        (location.toString())
        (location.toString())
        dashboardViewModel.latitude = BigDecimal(
            location.latitude
                .toString()
        )
            .setScale(8, RoundingMode.DOWN)
            .toDouble().toString()
        dashboardViewModel.longitude = BigDecimal(
            location.longitude
                .toString()
        )
            .setScale(8, RoundingMode.DOWN)
            .toDouble().toString()
        (location.latitude).toString()
        (location.longitude).toString()
        // The geocoding URL uses the untruncated coordinates and the Maps key from resources; the
        // city lookup's callback does nothing here.
        val string =
            "https://maps.googleapis.com/maps/api/geocode/json?latlng=" + location.latitude.toString() + "," + location.longitude.toString() + "&sensor=false&key=" + getString(
                R.string.GOOGLE_MAP_KEY
            )
        geocodeClient.fetchCityName(string) { }
    }

    /**
     * Returns the first stored vehicle and caches it; with an empty list the previously cached
     * vehicle, or null, is returned.
     */
    fun getSelectedVehicle(): VehicleDetailsResultModel? {
        if (vehicleList.invoke().size > 0) {
            selectedVehicle = vehicleList.invoke()[0]

        }
        return selectedVehicle
    }

    /**
     * Pairs with onResume: the drawer listener and location updates run only while the activity is
     * resumed.
     */
    override fun onPause() {
        super.onPause()
        controller.removeOnDestinationChangedListener(navigationListener)
        locationManager?.stopLocationUpdates()
    }

    override fun onResume() {
        super.onResume()
        controller.addOnDestinationChangedListener(navigationListener)
        locationManager?.startLocationUpdates()
    }

    companion object {

        /**
         * TypeToken captures the generic NotificationMessage type at runtime, in the form Gson
         * needs for deserialisation.
         */
        private val NEWS_ITEM_TYPE: Type = object : TypeToken<NotificationMessage?>() {
        }.type
    }
}
