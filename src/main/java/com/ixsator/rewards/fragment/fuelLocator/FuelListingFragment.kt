/*
 * Shows nearby fuel stations on a map and in a bottom-sheet list around a search position held in
 * the shared DealerParkingViewModel. The position comes from a one-shot fused location fix or from
 * a Places autocomplete result in onActivityResult, and both paths end in fetchFuelStations. The
 * fix path runs createLocationRequest, then onConnected or onResult start updates, then
 * onLocationChanged stores the rounded coordinates and stops updates. fetchFuelStations asks the
 * view model for stations, redraws markers and the range circle, and hands the result to the
 * onStationsLoaded callback set in onViewCreated, which fills the list. onResume reloads the
 * stations and switches the header between the CNG banner and the loyalty toolbar that
 * showLoyaltyDetails fills.
 */
package com.ixsator.rewards.fragment.fuelLocator

import adapter.DispatchClickListener2
import adapter.FuelStationAdapter
import android.annotation.SuppressLint
import android.content.Intent
import android.content.IntentSender
import android.graphics.Color
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.ResultCallback
import app.listeners2.ClickDispatcher2
import com.google.android.exoplayer2.ui.FragmentActionListener
import com.google.android.exoplayer2.ui.FragmentClickListener
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResult
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.AutocompleteActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.IoclMinimumSpentResponse
import com.ixsator.rewards.data_model.Station
import app.databinding.ScrollFormBinding
import app.popup.FuelDisclaimerDialog
import fuelstations.FuelCityCallback
import fuelstations.SpendTargetDialog
import fuelstations.TextOneClickListener
import fuelstations.TextThreeClickListener
import fuelstations.TextTwoClickListener
import addcar.ClickDispatcher
import app.clicklisteners.ClickRouter as EndIconClickListener
import com.google.android.gms.location.LocationListener
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.listeners.AdobeAnalytics
import app.listeners.AnalyticsTracker
import app.listeners.AppPreferences
import app.listeners.AppUtils
import app.listeners.BooleanPreferenceSaver as PrefFlagWriter
import app.listeners.PrefIntWriter
import app.listeners.SetTrueAction as PrefResetAction
import app.listeners.SetNoAction
import app.rewards.callbacks.DealerParkingViewModel
import app.rewards.callbacks.FuelViewModel
import app.rewards.callbacks.LoyaltyViewModel
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale
import androidx.core.content.ContextCompat

class FuelListingFragment : Fragment(), OnMapReadyCallback, LocationListener,
    GoogleApiClient.ConnectionCallbacks,
    GoogleApiClient.OnConnectionFailedListener,
    ResultCallback<LocationSettingsResult> {

    /**
     * Set in onCreateView and read through ?. everywhere, so calls made before the view exists
     * touch no views.
     */
    private var binding: ScrollFormBinding? = null
    /**
     * Set in onMapReady and null until then, so every map drawing step before that is skipped by
     * the ?. calls.
     */
    var googleMap: GoogleMap? = null
    val parkingViewModel: DealerParkingViewModel by sharedViewModel()
    private val fuelViewModel: FuelViewModel by sharedViewModel()
    private val loyaltyViewModel: LoyaltyViewModel by sharedViewModel()
    private val appPreferences: AppPreferences by inject()
    /**
     * Reads the vehicle list from the preferences on each call; onCreate uses it to pick the fuel
     * type.
     */
    private val vehicleListProvider = { getAppPrefs().getVehicleList() }
    /**
     * Replaced by each buildGoogleApiClient call. onConnected, startLocationUpdates and
     * checkLocationSettings use it with !!, so createLocationRequest or onMapReady must have built
     * one first.
     */
    private var apiClient: GoogleApiClient? = null
    /**
     * Location update interval in milliseconds; the fastest interval is half of it, 500 ms.
     */
    private val updateInterval = 1000L
    private val fastestInterval = updateInterval / 2
    /**
     * Both lateinit fields are assigned in createLocationRequest, which onViewCreated calls before
     * the map or any location callback can reach them.
     */
    private lateinit var mLocationRequest: LocationRequest
    private lateinit var mLocationSettingsRequest: LocationSettingsRequest
    /**
     * Request codes that onActivityResult and onRequestPermissionsResult tell apart;
     * requestAutocomplete is public, and its results are handled in onActivityResult.
     */
    private val requestCheckSettings = 1
    private val requestLocationPermission = 2
    val requestAutocomplete = 3
    /**
     * Drawable resource for the list rows. It is set in onViewCreated, switched in onResume, and
     * read whenever onStationsLoaded builds a new adapter.
     */
    private var stationIcon = 0
    private var isCng: Boolean = false
    /**
     * Loaded from the preferences in onViewCreated; showLoyaltyDetails reads its member number,
     * balance and minimumSpentRequired.
     */
    private var ioclResponse: IoclMinimumSpentResponse? = null
    /**
     * Taken from AnalyticsTracker in onViewCreated. onResume shows loyalty details only when it
     * equals "Loyalty". fuelType is "CNG" or "PETROL" after onCreate, or stays empty when the
     * vehicle list is empty.
     */
    private var userType = ""
    private var fuelType = ""

    /**
     * Created on first use from the current context. It stays null if no context was attached
     * then, and the ?. calls then show nothing.
     */
    private val progressDialog by lazy {
        context?.let { AppUtils.getProgressDialog(it) }
    }

    /** Shows a place or city name in the location field. */
    fun showLocationName(name: String) {
        binding?.textLocation?.setText(name)
    }

    fun getAppPrefs(): AppPreferences = appPreferences

    /** The view model holding the current position (latitude/longitude) of the search. */
    fun getLocationViewModel(): DealerParkingViewModel = parkingViewModel

    /** The dealer/parking view model, under the name the fuel type popup's handler uses. */
    val viewModel: DealerParkingViewModel get() = parkingViewModel

    /** Whether the widest range chip searches the long range (100 km) rather than 30 km. */
    var isExpanded: Boolean = false

    /** Shows the wait dialog while the stations load again. */
    fun showLoader1() {
        progressDialog?.show()
    }

    /** Searches the fuel stations again for the range now set. */
    fun callDealerFacility() = fetchFuelStations()

    /** The location field's "current location" icon: asks for a fresh fix (see createLocationRequest). */
    fun fetchCurrentLocation() {
        createLocationRequest()
    }

    fun getDealerParkingViewModel(): DealerParkingViewModel = parkingViewModel

    @SuppressLint("MissingPermission")
    override fun onConnected(bundle: Bundle?) {
        startLocationUpdates()
        val lastLocation = LocationServices.FusedLocationApi.getLastLocation(apiClient!!)
        if (lastLocation != null) {
            val lyapanov = LatLng(lastLocation.latitude, lastLocation.longitude)
            lyapanov.toString()
            googleMap?.let {
                it.moveCamera(CameraUpdateFactory.newLatLng(lyapanov))
            }
            googleMap?.let {
                val newCameraPosition = CameraPosition(lyapanov, 16.0f, 0f, 0f)
                it.animateCamera(CameraUpdateFactory.newCameraPosition(newCameraPosition))
            }
        }
    }

    override fun onConnectionSuspended(cause: Int) {
    }

    override fun onMapReady(map: GoogleMap) {
        // The map is kept for later drawing. This returns early, without turning on the
        // my-location layer, only when both fine and coarse permissions are denied (0 is
        // PERMISSION_GRANTED). One granted permission is enough here, unlike the other checks in
        // this class, which need both.
        googleMap = map
        if (ContextCompat.checkSelfPermission(
                requireActivity(),
                "android.permission.ACCESS_FINE_LOCATION"
            ) != 0 && ContextCompat.checkSelfPermission(
                requireActivity(),
                "android.permission.ACCESS_COARSE_LOCATION"
            ) != 0
        ) {
            return
        }
        googleMap?.isMyLocationEnabled = true
        // A client is built only when createLocationRequest has not built one yet, so a client
        // that is connecting stays the one its onConnected reads.
        if (apiClient == null) buildGoogleApiClient()
    }

    /**
     * Loads the stations for the view model's current position and range, but only when a context
     * is attached and the network is up. The return after the request skips the no-internet toast
     * below.
     */
    fun fetchFuelStations() {
        context?.let { ctx ->
            if (AppUtils.isNetworkAvailable(ctx)) {
                // The first lambda handles a station list. The second handles a failed load: it
                // hides the list, clears the map and shows a zero count.
                getDealerParkingViewModel().getFuelLocations({ listStation ->
                    this.binding?.textFooter?.visibility = View.VISIBLE
                    // Passes the result to the onStationsLoaded callback set in onViewCreated,
                    // which fills or hides the list; a null callback is skipped.
                    getDealerParkingViewModel().onStationsLoaded?.invoke(listStation)
                    val myStation: List<Station> = listStation.data
                    // Clearing first removes the previous search's markers and circles before this
                    // result is drawn.
                    googleMap?.let {
                        it.clear()
                    }
                    val markers = ArrayList<Any?>()
                    for (station in myStation) {
                        // A station gets a marker when both coordinates are present.
                        if (station.latitude != null && station.longitude != null) {
                            val lyapanov = station.latitude?.let { latitude ->
                                station.longitude?.let { longitude ->
                                    LatLng(latitude.toDouble(), longitude.toDouble())
                                }
                            }
                            // Each placed station gets the blue drop icon with its company name as
                            // the marker title.
                            markers.add(
                                googleMap?.addMarker(
                                    lyapanov?.let {
                                        MarkerOptions().position(
                                            it
                                        ).title(station.companyName)
                                    }
                                        ?.icon(
                                            BitmapDescriptorFactory.fromResource(
                                                R.drawable.oil_drop_blue
                                            )
                                        )!!
                                )
                            )
                            // Zoom is 16 minus a step chosen by the range in km: 1 gives 14, 2
                            // gives 13, 5 gives 11, 30 gives 9 and 100 gives 6. Any other range
                            // stays at 16.
                            val zoomLevel = getDealerParkingViewModel().range.let {
                                when (it) {
                                    1 -> 16.0f - 2
                                    2 -> 16.0f - 3
                                    5 -> 16.0f - 5
                                    30 -> 16.0f - 7
                                    100 -> 16.0f - 10
                                    else -> 16.0f
                                }
                            }
                            // The search center is read from the view model with !!, so a station
                            // list must arrive only after a position has been stored there.
                            val centerLatitude = getDealerParkingViewModel().latitude!!
                            val culture = getDealerParkingViewModel().longitude!!
                            googleMap?.let {
                                val position = CameraPosition(LatLng(centerLatitude, culture), zoomLevel, 0f, 0f)
                                // The circle radius is the range times 1500 metres, so a 30 km
                                // range draws a 45000 m circle. These center steps sit inside the
                                // station loop, so they run once for each station with
                                // coordinates, always on the same center.
                                it.addCircle(
                                    CircleOptions().strokeColor(Color.parseColor("#A0AFC2"))
                                        .fillColor(Color.parseColor("#D5D7F5"))
                                        .center(LatLng(centerLatitude, culture))
                                        .radius(getDealerParkingViewModel().range.toDouble() * 1500)
                                )
                                // The red drop marks the search center itself, apart from the blue
                                // station markers.
                                val markerPoint = MarkerOptions()
                                    .position(LatLng(centerLatitude, culture))
                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.oil_drop_red))
                                it.addMarker(markerPoint)
                                val activity = requireActivity()
                                // Here both permissions must be granted before the my-location
                                // layer and its button are enabled.
                                if (ContextCompat.checkSelfPermission(
                                        activity,
                                        "android.permission.ACCESS_COARSE_LOCATION"
                                    ) == 0 && ContextCompat.checkSelfPermission(
                                        activity,
                                        "android.permission.ACCESS_FINE_LOCATION"
                                    ) == 0
                                ) {
                                    it.isMyLocationEnabled = true
                                    it.uiSettings.isMyLocationButtonEnabled = true
                                }
                                it.animateCamera(CameraUpdateFactory.newCameraPosition(position))
                            }
                        }
                    }
                    this.binding?.textFooter?.visibility = View.VISIBLE
                    // The count includes stations without coordinates. For example, 12 stations
                    // with 2 unplaced give "12 Fuel Stations Near You" but only 10 blue markers.
                    val size = listStation.data.size
                    this.binding?.textFooter?.text = "$size Fuel Stations Near You"
                }, {
                    this.binding?.recyclerItems?.visibility = View.GONE
                    googleMap?.clear()
                    this.binding?.textFooter?.text = "0 Fuel Station Near You"
                })
                return
            }
        }
        // Reached with no network, or with no context, in which case let skips the toast too.
        context?.let {
            AppUtils.showToast(it, getString(R.string.no_internet))
        }
    }

    /**
     * Sets up a high-accuracy request at 1000 ms with a 500 ms fastest interval. It always builds
     * a new client, replacing any earlier one, and connects it, so onConnected then starts
     * updates. The settings request wraps this single location request.
     */
    fun createLocationRequest() {
        val launchRequest = LocationRequest.create()
        mLocationRequest = launchRequest
        launchRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        launchRequest.interval = updateInterval
        mLocationRequest.fastestInterval = fastestInterval
        buildGoogleApiClient()
        val arrayList = ArrayList<LocationRequest>()
        arrayList.add(mLocationRequest)
        val builder = LocationSettingsRequest.Builder()
        builder.addAllLocationRequests(arrayList)
        builder.setAlwaysShow(true)
        mLocationSettingsRequest = builder.build()
        if (apiClient != null && !apiClient!!.isConnected()) apiClient!!.connect()
        // The settings check runs only when the GPS provider is off and both location permissions
        // are granted. With GPS on, the fix comes through onConnected alone.
        if (!Settings.Secure.isLocationProviderEnabled(requireActivity().contentResolver, "gps")) {
            val activity = requireActivity()
            if (ContextCompat.checkSelfPermission(
                    activity,
                    "android.permission.ACCESS_COARSE_LOCATION"
                ) == 0 && ContextCompat.checkSelfPermission(
                    activity,
                    "android.permission.ACCESS_FINE_LOCATION"
                ) == 0
            ) {
                checkLocationSettings()
            }
        }
    }

    /**
     * Receives the outcome of checkLocationSettings. RESOLUTION_REQUIRED opens the system dialog,
     * SUCCESS starts updates, and any other status code is ignored.
     */
    override fun onResult(locationSettingsResult: LocationSettingsResult) {
        val status = locationSettingsResult.status
        when (status.statusCode) {
            LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> try {
                // Started from this fragment, so the resolution result comes back to its
                // onActivityResult under requestCheckSettings.
                startIntentSenderForResult(status.resolution!!.intentSender, requestCheckSettings, null, 0, 0, 0, null)
            } catch (e: IntentSender.SendIntentException) {
                e.printStackTrace()
            }
            LocationSettingsStatusCodes.SUCCESS -> startLocationUpdates()
        }
    }

    /**
     * Sends the range event with a label made of the range, "KM", a dash and the range text; for
     * example, range 5 with text "CNG" gives "5KM-CNG".
     */
    fun trackRangeEvent() {
        AnalyticsTracker.trackEvent(
            "MSIL Rewards - Nearby Fuel Stations Range",
            getDealerParkingViewModel().range.toString() + "KM" + "-" + binding?.textRange?.text.toString(),
            "Click"
        )
    }

    /**
     * With both permissions, this requests updates for this fragment as listener when the client
     * is connected, or connects it otherwise, and onConnected then calls back here. Without them,
     * it asks for both, and the answer arrives in onRequestPermissionsResult. An unbuilt client
     * throws at !! and is caught by the outer catch, which only prints it.
     */
    fun startLocationUpdates() {
        val activity = requireActivity()
        if (ContextCompat.checkSelfPermission(
                activity,
                "android.permission.ACCESS_COARSE_LOCATION"
            ) == 0 && ContextCompat.checkSelfPermission(
                activity,
                "android.permission.ACCESS_FINE_LOCATION"
            ) == 0
        ) {
            try {
                if (apiClient!!.isConnected()) {
                    try {
                        LocationServices.FusedLocationApi.requestLocationUpdates(apiClient!!, mLocationRequest, this)
                    } catch (e: SecurityException) {
                        e.printStackTrace()
                    }
                } else {
                    apiClient!!.connect()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            requestPermissions(
                arrayOf(
                    "android.permission.ACCESS_COARSE_LOCATION",
                    "android.permission.ACCESS_FINE_LOCATION"
                ), requestLocationPermission
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // -1 and 0 are Activity.RESULT_OK and RESULT_CANCELED. Once the settings dialog is
        // accepted, this checks the settings again and starts updates when both permissions are
        // granted; declining shows a toast.
        if (requestCode == requestCheckSettings) when (resultCode) {
            -1 -> {
                checkLocationSettings()
                val activity = requireActivity()
                if (ContextCompat.checkSelfPermission(
                        activity,
                        "android.permission.ACCESS_COARSE_LOCATION"
                    ) == 0 && ContextCompat.checkSelfPermission(
                        activity,
                        "android.permission.ACCESS_FINE_LOCATION"
                    ) == 0
                ) startLocationUpdates()
            }
            0 -> context?.let {
                AppUtils.showToast(it, "Unable to fetch location without accepting the permission.")
            }
        }
        if (requestCode == requestAutocomplete && data != null) {
            when (resultCode) {
                AutocompleteActivity.RESULT_OK -> {
                    val place: Place = Autocomplete.getPlaceFromIntent(data)
                    binding?.textLocation?.setText(place.name)
                    getDealerParkingViewModel().placeName = place.name
                    place.latLng
                    // Rounded from the decimal text of the double to 8 places away from zero, so
                    // 12.123456781 becomes 12.12345679; onLocationChanged rounds toward zero
                    // instead.
                    getDealerParkingViewModel().latitude = place.latLng?.let {
                        BigDecimal(it.latitude.toString()).setScale(
                            8,
                            RoundingMode.UP
                        ).toDouble()
                    }
                    getDealerParkingViewModel().longitude = place.latLng?.let {
                        BigDecimal(it.longitude.toString()).setScale(
                            8,
                            RoundingMode.UP
                        ).toDouble()
                    }
                    // The picked place replaces the search position before the stations are
                    // reloaded, so the map centers on it.
                    fetchFuelStations()
                }
                AutocompleteActivity.RESULT_ERROR -> {
                    val status = Autocomplete.getStatusFromIntent(data)
                    status.statusMessage
                }
            }
        }
    }


    /**
     * Synchronized on this fragment. Each call replaces apiClient with a new unconnected client
     * that reports to this fragment's connection callbacks.
     */
    @Synchronized
    fun buildGoogleApiClient() {
        apiClient = GoogleApiClient.Builder(requireContext())
            .addConnectionCallbacks(this)
            .addOnConnectionFailedListener(this)
            .addApi(LocationServices.API).build()
    }

    override fun onLocationChanged(location: Location) {
        location.toString()
        location.toString()
        // Truncated toward zero at 8 places, so 12.123456789 becomes 12.12345678.
        getDealerParkingViewModel().latitude = BigDecimal(location.latitude.toString()).setScale(
            8,
            RoundingMode.DOWN
        ).toDouble()
        getDealerParkingViewModel().longitude = BigDecimal(location.longitude.toString()).setScale(
            8,
            RoundingMode.DOWN
        ).toDouble()
        val lyapanov = location.latitude
        val culture = location.longitude
        // Reverse geocoding is requested only while the fragment is attached, since getString
        // needs a context. The result goes to a FuelCityCallback built with this fragment.
        if (isAdded) getDealerParkingViewModel().fetchGeocode("https://maps.googleapis.com/maps/api/geocode/json?latlng=$lyapanov,$culture&sensor=false&key=${getString(R.string.GOOGLE_MAP_KEY)}",
            FuelCityCallback(this))
        fetchFuelStations()
        // Removing updates and disconnecting after the first fix makes it one-shot. A new fix
        // needs createLocationRequest again, which builds a fresh client.
        apiClient?.let {
            if (it.isConnected()) {
                LocationServices.FusedLocationApi.removeLocationUpdates(apiClient!!, this)
                it.disconnect()
            }
        }
    }

    /**
     * Needs a built client and mLocationSettingsRequest; the outcome arrives in onResult.
     */
    fun checkLocationSettings() {
        LocationServices.SettingsApi.checkLocationSettings(apiClient!!, mLocationSettingsRequest)
            .setResultCallback(this)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only grantResults[0] is checked before the settings check, which is coarse location in
        // the order startLocationUpdates requests. On denial, the toast shows only below API 23 or
        // when the fine-location rationale should be shown.
        if (requestCode == requestLocationPermission) if (grantResults.isNotEmpty() && grantResults[0] == 0) checkLocationSettings()
        else {
            if (Build.VERSION.SDK_INT < 23 || shouldShowRequestPermissionRationale("android.permission.ACCESS_FINE_LOCATION")) context?.let {
                AppUtils.showToast(
                    it, "Unable to fetch location without accepting the permission."
                )
            }
        }
    }

    override fun onConnectionFailed(p0: ConnectionResult) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Each vehicle overwrites fuelType, so the last vehicle in the list decides. A list ending
        // in a CNG vehicle gives "CNG", one ending in any other type gives "PETROL", and an empty
        // list stores an empty string in the view model.
        vehicleListProvider().forEach {
            if(it.p_FUEL_TYPE == "CNG"){
                fuelType = "CNG"
            }else{
                fuelType = "PETROL"
            }
        }
        getDealerParkingViewModel().fuelType =  fuelType
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to the container; the returned root becomes the fragment's
        // view.
        binding = ScrollFormBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.let { fuelLocatorBinding ->

            // Apply fuel type specific logic
            if (fuelType == "CNG") {
                // The range text set here is read back below for the back button and in onResume
                // to choose the CNG layout. Any fuelType other than "CNG", including an empty one,
                // gives "Petrol/Diesel".
                fuelLocatorBinding.textRange.setText("CNG")
            } else {
                fuelLocatorBinding.textRange.setText("Petrol/Diesel")
            }

            // The client is built and connected before getMapAsync, so onMapReady finds it already
            // present and does not build a second one.
            createLocationRequest()

            // Places must be initialized before autocomplete can run; the check keeps a second
            // view creation from initializing it again.
            if (Places.isInitialized().not()) {
                Places.initialize(requireContext(), getString(R.string.GOOGLE_MAP_KEY), Locale.getDefault())
            }

            // Google map
            val supportMapFragment =
                childFragmentManager.findFragmentById(R.id.fuelLocatorMap) as SupportMapFragment
            supportMapFragment.getMapAsync(this)

            // BottomSheetBehavior.from only looks up the sheet's behavior; the result is not kept.
            BottomSheetBehavior.from(fuelLocatorBinding.bottomSheetFuelLocator)

            stationIcon = R.drawable.cng_default_icon

            getAppPrefs().apply {
                // The disclaimer shows when the stored string contains "Yes", and a missing value
                // defaults to "Yes", so it shows on the first visit. Dismissing it writes through
                // SetNoAction.
                if (preferences.getString(prefAlertDenkey, "Yes")!!.contains("Yes")) {
                    AppUtils.showDialog(childFragmentManager, FuelDisclaimerDialog().apply {
                        onDismiss = {
                            AppUtils.editPreferences(getAppPrefs().preferences, SetNoAction(getAppPrefs()))
                        }
                    })
                }
            }

            //observe the progress item
            getDealerParkingViewModel().onLoading = {
                when (it) {
                    // Any value but true, including null, dismisses the wait dialog.
                    true -> progressDialog?.show()
                    else -> progressDialog?.dismiss()
                }
            }

            // Both values must be set before onResume: its non-CNG branch reads userType, and
            // showLoyaltyDetails reads ioclResponse.
            ioclResponse = getAppPrefs().getIoclMinimumSpent()
            userType = AnalyticsTracker.getUserType()
            fetchFuelStations()

            binding?.let {
                // The text chips receive both this fragment and the binding; what each click does
                // lives in those listener classes.
                it.textOne.setOnClickListener(TextOneClickListener(this, it))
                it.textTwo.setOnClickListener(TextTwoClickListener(this, it))
                it.textThree.setOnClickListener(TextThreeClickListener(this, it))
                it.textFour.setOnClickListener(DispatchClickListener2(2, this, "#2E3494", it))
            }

            fuelLocatorBinding.textLocation.setOnClickListener(FragmentClickListener(21, this))

            // In CNG mode the back button is hidden and not clickable; otherwise it is only made
            // visible.
            if (fuelLocatorBinding.textRange.text.toString() == "CNG") {
                fuelLocatorBinding.buttonBack.apply {
                    isClickable = false
                    visibility = View.GONE
                }
            } else {
                fuelLocatorBinding.buttonBack.visibility = View.VISIBLE
            }

            fuelLocatorBinding.inputLayout.setEndIconOnClickListener(EndIconClickListener(17, this))

            fuelLocatorBinding.buttonBack.setOnClickListener(FragmentActionListener(19, this))

            binding?.includedToolbar?.buttonAction?.setOnClickListener(ClickDispatcher2(12, this))

            fuelLocatorBinding.textRange.setOnClickListener(ClickDispatcher(4, fuelLocatorBinding, this))
            // Replaced on each view creation. Each result builds a new adapter. An empty or null
            // list hides only the recycler, while the bottom sheet stays visible.
            getDealerParkingViewModel().onStationsLoaded = {

                fuelLocatorBinding.bottomSheetFuelLocator.visibility = View.VISIBLE
                if (it.data.isNullOrEmpty()) {
                    fuelLocatorBinding.recyclerItems.visibility = View.GONE
                } else {
                    fuelLocatorBinding.recyclerItems.visibility = View.VISIBLE
                    fuelLocatorBinding.recyclerItems.isNestedScrollingEnabled = false
                    fuelLocatorBinding.recyclerItems.layoutManager =
                        LinearLayoutManager(fuelLocatorBinding.recyclerItems.context)
                    fuelLocatorBinding.recyclerItems.adapter =
                        FuelStationAdapter(stationIcon, it.data as MutableList<Station>, fuelLocatorBinding.recyclerItems.context) { _, _ ->

                        }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        AnalyticsTracker.trackScreen("Maruti Suzuki Rewards | Fuel Locator page")
        AdobeAnalytics.trackState("Maruti Suzuki Rewards | Fuel Locator page")
        // Stations are reloaded on every resume, in addition to the load in onViewCreated.
        fetchFuelStations()
        binding?.let {
            // CNG mode is read back from the range text set in onViewCreated.
            val cngSelected = it.textRange.text.toString() == "CNG"
            val t = it.buttonBack
            it.apply {
                bannerLayout.apply {
                    if (cngSelected) {
                        // In CNG mode, the toolbar is hidden, the CNG banner is shown, the station
                        // icon is the CNG one, and the button row is constrained below the banner.
                        isCng = cngSelected
                        t.isClickable = false
                        includedToolbar.root.visibility = View.GONE
                        bannerLayout.visibility = View.VISIBLE
                        bannerLayout.setBackgroundResource(R.drawable.cng_banner)
                        stationIcon = R.drawable.cng_default_icon
                        layoutButtons.apply {
                            val layout = layoutParams as  ConstraintLayout.LayoutParams
                            layout.topToBottom = bannerLayout.id
                            requestLayout()
                        }
                    } else {
                        // The background set first is replaced just below, with one image or the
                        // other depending on the user type.
                        bannerLayout.setBackgroundResource(R.drawable.cng_banner)
                        isCng = cngSelected
                        t.isClickable = true
                        stationIcon = R.drawable.indian_oil
                        // For loyalty users, showLoyaltyDetails may hide the banner and show the
                        // member toolbar instead; the banner image is set either way.
                        if (userType == "Loyalty") {
                            showLoyaltyDetails()
                            bannerLayout.setBackgroundResource(R.drawable.iocl_for_member)
                        } else {
                            bannerLayout.setBackgroundResource(R.drawable.iocl_banner_for_non_msr_member)
                        }

                    }
                }
            }
        }
    }



    /**
     * Shows the member toolbar when ioclResponse has a member number; otherwise it shows the
     * banner and hides the toolbar.
     */
    fun showLoyaltyDetails() {
        binding?.apply {
            val amount = ioclResponse?.data?.memberNumber
            if (amount != null) {
                bannerLayout.visibility = View.GONE
                binding?.includedToolbar?.root?.visibility = View.VISIBLE
                // The button row is constrained below the toolbar so it stays beneath whichever
                // header is visible.
                layoutButtons.apply {
                    (layoutParams as ConstraintLayout.LayoutParams).topToBottom =  includedToolbar.root.id
                    requestLayout()
                }
                includedToolbar.apply {
                    titleText.text = ioclResponse?.data?.memberNumber
                    subtitleText.text = ioclResponse?.data?.memberBalance.toString()
                }

                binding?.includedToolbar?.progressBar?.let {
                    // prefFuelKey is read before the new required amount is written, so the
                    // comparison below uses the previously stored value, which is -1 when none was
                    // stored.
                    val useramt = getAppPrefs().preferences.getInt(getAppPrefs().prefFuelKey, -1)
                    // ProgressBar's min setter exists only from API 26; on older versions the
                    // minimum is not set here.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        it.min = 0
                    }
                    val amountint = ioclResponse?.data?.minimumSpentRequired?.toInt()
                    if (amountint != null) {
                        AppUtils.editPreferences(getAppPrefs().preferences, PrefIntWriter(getAppPrefs(), amountint))
                    }
                    if (amountint != null) {
                        // When the required amount exceeds the stored one, PrefResetAction runs
                        // and PrefFlagWriter gets false; PrefFlagWriter gets true after the spend
                        // target dialog is shown below.
                        if (amountint > useramt) {
                            AppUtils.editPreferences(getAppPrefs().preferences, PrefResetAction(getAppPrefs()))
                            AppUtils.editPreferences(getAppPrefs().preferences, PrefFlagWriter(getAppPrefs(), false))
                        }
                    }
                    // amt is below 25000 exactly when amountint is above 0. With amountint 5000,
                    // amt is 20000 and the bar shows 20000 of 25000 with "₹5000". With 0 or less,
                    // the bar is full.
                    val amt = if (amountint != null) 25000 - amountint else 0

                    if (amountint != null) {
                        if (amt < 25000) {
                            it.max = 25000
                            it.progress = 25000 - amountint
                            binding?.includedToolbar?.amountText?.text = "₹" + amountint
                        } else {
                            it.max = 25000
                            it.progress = 25000
                            binding?.includedToolbar?.amountText?.text = "₹" + amountint

                            // The dialog shows only while prefDialogKey reads false, and
                            // PrefFlagWriter gets true right after it is shown.
                            if (!getAppPrefs().preferences.getBoolean(getAppPrefs().prefDialogKey, false)) {
                                activity?.supportFragmentManager?.let { it1 ->
                                    AppUtils.showDialogSafely(
                                        it1,
                                        SpendTargetDialog(),
                                        "dialog"
                                    )
                                }
                                AppUtils.editPreferences(getAppPrefs().preferences, PrefFlagWriter(getAppPrefs(), true))
                            }

                        }

                    } else {
                        // With no required amount in the response, the bar is empty and the text
                        // reads "₹ 0".
                        it.max = 25000
                        it.progress = 0
                        binding?.includedToolbar?.amountText?.text = "₹ 0"
                    }
                }
            } else {
                bannerLayout.visibility = View.VISIBLE
                includedToolbar.root.visibility = View.GONE
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
