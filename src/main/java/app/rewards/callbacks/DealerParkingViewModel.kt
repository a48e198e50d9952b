/*
 * Backs the dealer locator, car parking and fuel locator screens. It keeps the search state
 * (location, radius, times, chosen vehicle and city) in public mutable fields, and each fetch
 * method builds its request from those fields when it is called. Each call runs on the io
 * scheduler, and its result comes back on the main thread through a per-call lambda or a callback
 * field. The fetch methods set loadingCallback to true on subscribe and false on termination, and
 * add their subscription to disposables, which onCleared disposes. Many properties are aliases of
 * the same backing fields, so writing either name changes both.
 */
package app.rewards.callbacks

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.listeners.AppPreferences
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.CarParkingDetailsReq
import com.ixsator.rewards.data_model.CarParkingRequestModel
import com.ixsator.rewards.data_model.CarParkingResponseModel
import com.ixsator.rewards.data_model.CityModel
import com.ixsator.rewards.data_model.DealerLocatorModel
import com.ixsator.rewards.data_model.DealerRange
import com.ixsator.rewards.data_model.DealerRequestModel
import com.ixsator.rewards.data_model.FetchParkingRequest
import com.ixsator.rewards.data_model.FuelLocatorResponseModel
import com.ixsator.rewards.data_model.LoginModel
import com.ixsator.rewards.data_model.Parking
import com.ixsator.rewards.data_model.ParkingResponseModel
import com.ixsator.rewards.data_model.UpdateFavParkingRequest
import com.ixsator.rewards.data_model.UpdateParkingRespone
import com.ixsator.rewards.data_model.VehicleDetailsResultModel
import com.ixsator.rewards.data_model.WorkShopModel
import com.ixsator.rewards.data_model.fuelTypeModel
import com.ixsator.rewards.retrofit.DealerLocatorRequest
import com.ixsator.rewards.retrofit.FuelLocatorRequest
import com.ixsator.rewards.retrofit.GetServiceRequest
import com.ixsator.rewards.retrofit.ParkingListRequest
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONArray
import org.json.JSONObject
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.util.Locale

/**
 * KoinComponent lets the `by inject()` fields resolve lazily from Koin on first use; context is
 * also handed to AndroidViewModel, so getApplication returns the same Application.
 */
class DealerParkingViewModel(val context: Application) : AndroidViewModel(context), KoinComponent {

    /**
     * Holds every subscription started below, so that onCleared can cancel all pending calls at
     * once.
     */
    private val disposables = CompositeDisposable()

    /**
     * The same LiveData is also exposed as cityList.
     */
    val citiesLiveData = MutableLiveData<List<CityModel>>()

    private val dealerLocatorApi: DealerLocatorRequest by inject()

    private val geoServiceApi: GetServiceRequest by inject()

    /**
     * The getter is renamed on the JVM so that it does not clash with the explicit getLoginModel()
     * declared further down.
     */
    @get:JvmName("loginModelValue")
    private val loginModel: LoginModel? by lazy {
        getParkingRepository().loginModel
    }

    private val parkingRepo: AppPreferences by inject()

    /**
     * Unlike loginModel, this re-reads the stored vehicle list on every invocation, so
     * selectVehicle and dataListVehicle see the current list.
     */
    private val vehicleGetter = { getParkingRepository().vehicleDetailsList }

    /**
     * Set by findVehicleByRegNo to the position of the matched vehicle; it is left unchanged when
     * nothing matches.
     */
    var selectedIndex: Int? = 0
    var dealerCode: String? = null
    var searchText: String? = null

    /**
     * Sent as the radius of the dealer search in fetchDealers.
     */
    var searchRadius: Int = 50
    var defaultFuelType: String? = "CNG"

    val emptyText = ""
    /**
     * Each entry pairs a display label with the code that goes with it.
     */
    val workShops = listOf(WorkShopModel("Nexa", "EXC"), WorkShopModel("Arena", "NRM"))

    val fuelTypes = listOf(fuelTypeModel("CNG", "CNG"), fuelTypeModel("Petrol/Diesel", "PETROL"))

    /**
     * In both range lists only the first entry is created with true.
     */
    val dealerRanges = arrayListOf(DealerRange(5, true), DealerRange(10, false), DealerRange(20, false), DealerRange(50, false))
    val locationsRanges = arrayListOf(DealerRange(200, true), DealerRange(500, false), DealerRange(1000, false))

    var loading = false
    var fromDate: String = ""
    var toDate: String = ""

    var vehicleNumber: String = ""
    var vehicleType: String = ""
    var pickupLocation: String = ""

    var parkingDate: String? = ""
    var entryTime: String? = ""
    var exitTime: String? = ""
    var parkingTag: String = ""
    /**
     * Sent as the range of the fuel station search in getFuelLocations.
     */
    var rangeKm:Int= 5
    /**
     * Sent as the search radius in fetchParkingList.
     */
    var rangeMeters = 2000
    var selectedVehicle: VehicleDetailsResultModel? = null

    var currentTab = "mapView"
    var hasLocation = false

    /**
     * Read by every fetch method at call time. fetchParkingList and getFuelLocations send 0.0 for
     * null, while fetchParkingDetails sends the text "null" through toString.
     */
    var latitude: Double? = 0.toDouble()
    var longitude: Double? = 0.toDouble()

    /**
     * Called by the screens with a message to show; the fetch methods take their own error lambda
     * instead of reading this field.
     */
    var errorCallback: ((String) -> Unit)? = null
    /**
     * Toggled by every fetch method except fetchCityName: true on subscribe, false on error or
     * completion.
     */
    var loadingCallback: ((Boolean) -> Unit)? = null
    var selectedIndexCallback: ((Int) -> Unit)? = null

    var dealersCallback: ((List<DealerLocatorModel>) -> Unit)? = null


    var parkingListCallback: ((List<Parking>) -> Unit)? = null
    var parkingCallback: ((Parking) -> Unit)? = null
    /**
     * Backing field for the parkingList and parkingItems aliases below.
     */
    var parkings: List<Parking>? = null
    var favouriteCallback: ((List<Parking>) -> Unit)? = null
    var carParkingCallback: ((CarParkingResponseModel) -> Unit)? = null
    var selectedCity: CityModel? = null
    var cityCallback: ((CityModel, Int) -> Unit)? = null
    var parkingsCallback: ((List<Parking>) -> Unit)? = null
    var textCallback: ((String, String) -> Unit)? = null
    var lastQuery: String = ""

    // The car-parking screen's filter/sort handlers name these state fields and callbacks as
    // follows; each stands for the field above that holds the same state.

    /** The parkings last loaded (same list as [parkings]). */
    var parkingList: List<Parking>?
        get() = parkings
        set(value) { parkings = value }

    /** The parkings last loaded (same list as [parkings]). */
    var parkingItems: List<Parking>?
        get() = parkings
        set(value) { parkings = value }

    /** Pushes a new (filtered/sorted) list to the shown parking adapters ([parkingsCallback]). */
    var onParkingListUpdate: ((List<Parking>) -> Unit)?
        get() = parkingsCallback
        set(value) { parkingsCallback = value }

    /** Same as [onParkingListUpdate]. */
    var onParkingListChanged: ((List<Parking>) -> Unit)?
        get() = parkingsCallback
        set(value) { parkingsCallback = value }

    /** Same as [onParkingListUpdate]: the list after a sort or a cleared filter. */
    var onFilterChanged: ((List<Parking>) -> Unit)?
        get() = parkingsCallback
        set(value) { parkingsCallback = value }

    /** Same as [onParkingListUpdate]: the list after a filter was applied. */
    var onFilterApplied: ((List<Parking>) -> Unit)?
        get() = parkingsCallback
        set(value) { parkingsCallback = value }

    /** Shows/hides the screen's loader ([loadingCallback]). */
    var showLoader: ((Boolean) -> Unit)?
        get() = loadingCallback
        set(value) { loadingCallback = value }

    /** Whether a sort is applied to the list. */
    var isSortApplied = false

    /** Whether a filter is applied to the list. */
    var isFilterApplied = false

    /** Whether the price low-to-high sort is chosen. */
    var priceLowHighSelected = false

    /** First visible position of the parking list, reported while it scrolls. */
    var scrollPositionListener: ((Int) -> Unit)? = null

    /** Parking entry time ([entryTime]). */
    var startTime: String?
        get() = entryTime
        set(value) { entryTime = value }

    /** Parking exit time ([exitTime]). */
    var endTime: String?
        get() = exitTime
        set(value) { exitTime = value }

    /** "mapView" or "listView" ([currentTab]). */
    var viewType: String
        get() = currentTab
        set(value) { currentTab = value }

    /** Search latitude ([latitude]). */
    var lat: Double?
        get() = latitude
        set(value) { latitude = value }

    /** Search longitude ([longitude]). */
    var lng: Double?
        get() = longitude
        set(value) { longitude = value }

    /** The typed search text ([searchText]). */
    var searchQuery: String?
        get() = searchText
        set(value) { searchText = value }

    /** The cities ([citiesLiveData]). */
    val cityList: MutableLiveData<List<CityModel>> get() = citiesLiveData

    /** Called with the picked city and its position ([cityCallback]). */
    var onCitySelected: ((CityModel, Int) -> Unit)?
        get() = cityCallback
        set(value) { cityCallback = value }

    /** Code of the picked city. */
    var cityCode: String? = null

    /** The current search location as "latitude,longitude". */
    fun getCurrentLocation(): String = "$latitude,$longitude"

    /** Name of the place picked in the location search. */
    var placeName: String? = null

    /** Name of the city picked on the parking screen. */
    var selectedCityName: String? = null

    /** The loading flag ([loading]); JVM-renamed setter so it does not clash with loading's. */
    var isLoading: Boolean
        get() = loading
        /**
         * Without this rename the isLoading setter would compile to setLoading(Boolean), which is
         * the same JVM signature as the setter of loading; setLoading below is renamed for the
         * same reason.
         */
        @JvmName("setIsLoadingFlag")
        set(value) { loading = value }

    /** Sets the loading flag ([loading]). */
    @JvmName("setLoadingFlag")
    fun setLoading(value: Boolean) {
        loading = value
    }
    /**
     * The fuel search in getFuelLocations reports through its own lambdas, not through this field.
     */
    var fuelLocatorCallback: ((FuelLocatorResponseModel) -> Unit)? = null

    private val parkingListApi: ParkingListRequest by inject()
    private val fuelLocatorApi: FuelLocatorRequest by inject()

    // Returns the short name of the locality from the first approximate geocoding result that has one.
    private fun findLocality(results: JSONArray?): String {
        // A null array gives "", the same result as finding no locality.
        results ?: return ""
        for (i in 0 until results.length()) {
            val result = results.getJSONObject(i)
            // Results without geometry.location_type are skipped.
            if (result.has("geometry") && result.getJSONObject("geometry").has("location_type")) {
                val locationType: String = result.getJSONObject("geometry").getString("location_type")
                // The comparison ignores case, so the lowercasing has no effect: "APPROXIMATE" and
                // "approximate" both match.
                if (locationType.equals("APPROXIMATE".lowercase(Locale.getDefault()), true)) {
                    // An approximate result without address_components is skipped and the loop
                    // moves on to the next result.
                    result.optJSONArray("address_components")?.let {
                        for (j in 0 until it.length()) {
                            val component: JSONObject = it.optJSONObject(j)
                            val type: JSONArray? = component.optJSONArray("types")
                            // Only the first entry of each component's types is checked, so
                            // ["locality","political"] matches but ["political","locality"] does
                            // not.
                            if (type != null && type.length() > 0) {
                                if ("locality".equals(type.getString(0), true))
                                    // Returns on the first match, so earlier results and earlier
                                    // components win.
                                    return component.optString("short_name")

                            }
                        }
                    }
                }

            }
        }
        return ""
    }

    /**
     * A vehicle matches when regNo contains its p_RegOUT text as a substring. For example, regNo
     * "MH12AB1234" matches a p_RegOUT of "AB1234". The first match in list order wins, and only
     * selectedIndex is updated, not selectedVehicle.
     */
    fun findVehicleByRegNo(regNo: String): VehicleDetailsResultModel? {

        // The list is fetched from the repository again on each iteration and each access.
        for (i in 0 until getParkingRepository().vehicleDetailsList.size) {
            val vehicle = getParkingRepository().vehicleDetailsList[i]
            if (regNo.contains(vehicle.p_RegOUT.toString())) {
                selectedIndex = i
                return vehicle
            }
        }
        return null
    }

    /**
     * Passes url unchanged to the geocoding service and hands callback the locality from
     * findLocality, or "" if none matches. A parse exception or a failed call is only printed, and
     * callback is then never invoked. This method does not touch loadingCallback.
     */
    fun fetchCityName(url: String, callback: ((String) -> Unit)?) {
        geoServiceApi.getCity(url)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it != null) {
                    try {
                        val jsonString = it.string()
                        val json = JSONObject(jsonString)
                        // getJSONArray throws when "results" is missing, and the catch below then
                        // swallows the error without calling back.
                        val result = json.getJSONArray("results")
                        callback?.invoke(findLocality(result))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }, {
                it.printStackTrace()
            })
            .let { disposables.add(it) }
    }

    /**
     * The parameters shadow the errorCallback field of the same name, so only the lambdas passed
     * in are used. Results arrive on the main thread.
     */
    fun fetchDealers(
        callback: ((List<DealerLocatorModel>) -> Unit)? = null,
        errorCallback: ((String) -> Unit)? = null
    ) {

        // The request is built from the current field values: an empty vin when no vehicle is
        // selected, and an empty search text for null, while dealerCode is passed as it stands,
        // null included.
        val requestModel =
            DealerRequestModel(
                latitude,
                longitude,
                searchRadius,
                selectedVehicle?.vin ?: "", dealerCode, searchText ?: ""
            )
        // The map below runs on the io thread, before observeOn moves the result to the main
        // thread.
        dealerLocatorApi.getDealers(requestModel)
            .subscribeOn(Schedulers.io())
            .map { responseModel ->
                // The last visited and the preferred dealer are put at the top of the list.
                val result = responseModel.result
                // Copied into a mutable list so that the two special dealers can be inserted at
                // the front.
                val dealers = responseModel.result.P_details_REFCUR.toMutableList()
                // The last visited dealer is inserted first and the preferred one after it, also
                // at index 0. So with both present the list reads [preferred (type 1), last
                // visited (type 2), the rest]. A dealer returned in both fields appears twice.
                if (result.last_visited_dealer != null) {
                    val lastVisitedDealer = result.last_visited_dealer
                    lastVisitedDealer.dealerType = 2
                    dealers.add(0, lastVisitedDealer)
                }
                if (result.prefered_dealer != null) {
                    val preferedDealer = result.prefered_dealer
                    preferedDealer.dealerType = 1
                    dealers.add(0, preferedDealer)
                }
                // The reordered list replaces the server's list in the same response object that
                // the subscriber receives.
                responseModel.result.P_details_REFCUR = dealers
                return@map responseModel;
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { loadingCallback?.invoke(true) }
            .doOnError { loadingCallback?.invoke(false) }
            .doOnComplete { loadingCallback?.invoke(false) }
            .subscribe(
                { responseModel ->

                    if (responseModel.error_cd.equals("0")) {
                        // Only error_cd "0" counts as success; any other code shows error_msg, or
                        // the generic error string when that is null.
                        callback?.invoke(responseModel.result.P_details_REFCUR)
                    } else {
                        errorCallback?.invoke(responseModel.error_msg ?: getApplication<Application>().getString(R.string.error))
                    }
                },
                {
                    // This repeats the doOnError step above; both hide the loader on a failed
                    // call.
                    loadingCallback?.invoke(false)
                    it.printStackTrace()
                    errorCallback?.invoke(getApplication<Application>().getString(R.string.error))
                }
            )
            .let { disposables.add(it) }
    }

    fun getParkingRepository(): AppPreferences {
        return parkingRepo
    }

    fun getLoginModel(): LoginModel? {
        return loginModel
    }

    fun getParkingRequest(): ParkingListRequest {
        return parkingListApi
    }

    /**
     * Sends the parking search built from the fields. The callback gets the whole response, and
     * every failure gets the generic error string.
     */
    fun fetchParkingList(
        callback: ((CarParkingResponseModel) -> Unit)? = null,
        errorCallback: ((String) -> Unit)? = null
    ) {
        // A null parkingDate becomes "", and null entry or exit times fall back to fixed timestamp
        // literals. With no login, SVOC_ID is sent as "null".
        val requestModel = CarParkingRequestModel(
            parkingDate ?: "", entryTime ?: "2022-02-14 14:00:00", latitude ?: 0.0, longitude ?: 0.0,
            exitTime ?: "2022-02-14 11:00:00", rangeMeters, loginModel?.SVOC_ID.toString(), "MSR"
        )

        getParkingRequest().getParkingList(requestModel)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { loadingCallback?.invoke(true) }
            .doOnError { loadingCallback?.invoke(false) }
            .doOnComplete { loadingCallback?.invoke(false) }
            .subscribe(
                { responseModel ->
                    if (responseModel.status == "Success" && responseModel.data != null) {
                        callback?.invoke(responseModel)
                    } else {
                        errorCallback?.invoke(getApplication<Application>().getString(R.string.error))

                    }
                },
                {
                    loadingCallback?.invoke(false)
                    it.printStackTrace()
                    errorCallback?.invoke(getApplication<Application>().getString(R.string.error))
                }
            ).let { disposables.add(it) }
    }

    /**
     * The time and date parameters shadow the fields of the same names, so the values passed in
     * are sent, not the ViewModel's state; latitude and longitude are still read from the fields.
     */
    fun fetchParkingDetails(
        code: String?,
        entryTime: String?,
        exitTime: String?,
        pVehicleType: String?,
        parkingDate: String?,
        fromDate: String?,
        toDate: String?,
        callback: ((ParkingResponseModel) -> Unit)? = null,
        errorCallback: ((String) -> Unit)? = null
    ) {
        // A null code, latitude or longitude becomes the text "null" through toString.
        val requestModel = CarParkingDetailsReq(
            entryTime, exitTime, fromDate, toDate, parkingDate, pVehicleType, latitude.toString(),
            longitude.toString(), code.toString(), "MSR", loginModel?.SVOC_ID.toString()
        )

        getParkingRequest()
            .getParkingDetails(requestModel)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { loadingCallback?.invoke(true) }
            .doOnError { loadingCallback?.invoke(false) }
            .doOnComplete { loadingCallback?.invoke(false) }
            .subscribe(
                { responseModel ->
                    if (responseModel.status == "Failure") {
                        // A null errorMessage is shown as the text "null".
                        errorCallback?.invoke(responseModel.errorMessage.toString())
                    } else {
                        callback?.invoke(responseModel)
                    }
                },
                {
                    loadingCallback?.invoke(false)
                    it.printStackTrace()
                    // Unlike the other fetch methods, a failed call reports the throwable's
                    // message, or "null" when it has none, rather than the generic error string.
                    errorCallback?.invoke(it.message.toString())
                }
            ).let { disposables.add(it) }
    }

    /**
     * Builds the request from the fromDate and toDate fields, which are empty until a screen sets
     * them; success needs status "Success".
     */
    fun fetchFavouriteParkings2(
        callback: ((CarParkingResponseModel) -> Unit)?,
        errorCallback: ((String) -> Unit)? = null
    ) {
        val requestModel =
            FetchParkingRequest(loginModel?.SVOC_ID.toString(), toDate, fromDate, "MSR")

        getParkingRequest()
            .fetchFavouriteParkings(requestModel)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { loadingCallback?.invoke(true) }
            .doOnError { loadingCallback?.invoke(false) }
            .doOnComplete { loadingCallback?.invoke(false) }
            .subscribe(
                { responseModel ->
                    if (responseModel.status == "Success") {
                        callback?.invoke(responseModel)
                    } else {
                        errorCallback?.invoke(getApplication<Application>().getString(R.string.error))
                    }
                },
                {
                    loadingCallback?.invoke(false)
                    it.printStackTrace()
                    errorCallback?.invoke(getApplication<Application>().getString(R.string.error))
                }
            )
            .let { disposables.add(it) }
    }

    /**
     * Adds the parking to the user's favourites. Only the status "FAVORITE.PARKING.ADDED" reaches
     * callback; any other reply or a failed call gets the generic error string.
     */
    fun addFavouriteParking(
        favParkingCode: String?,
        callback: ((UpdateParkingRespone) -> Unit)? = null,
        errorCallback: ((String) -> Unit)? = null
    ) {
        // A null loginModel turns SVOC_ID into the text "null" through Kotlin's toString on a
        // nullable receiver. The same applies to every request built from SVOC_ID.
        val requestModel = UpdateFavParkingRequest(loginModel?.SVOC_ID.toString(), favParkingCode)
        getParkingRequest()
            .updateFavouriteParking(requestModel)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { loadingCallback?.invoke(true) }
            .doOnError { loadingCallback?.invoke(false) }
            .doOnComplete { loadingCallback?.invoke(false) }
            .subscribe(
                { responseModel ->
                    if (responseModel.status == "FAVORITE.PARKING.ADDED") {
                        callback?.invoke(responseModel)
                    } else {
                        errorCallback?.invoke(getApplication<Application>().getString(R.string.error))
                    }
                },
                {
                    loadingCallback?.invoke(false)
                    it.printStackTrace()
                    errorCallback?.invoke(getApplication<Application>().getString(R.string.error))
                }
            )
            .let { disposables.add(it) }
    }

    /**
     * Removes the parking from the user's favourites. Only the status "FAVORITE.PARKING.DELETED"
     * reaches callback; any other reply or a failed call gets the generic error string.
     */
    fun deleteFavouriteParking2(
        parkingCode: String?,
        callback: ((UpdateParkingRespone) -> Unit)? = null,
        errorCallback: ((String) -> Unit)? = null
    ) {
        val requestModel =
            UpdateFavParkingRequest(loginModel?.SVOC_ID.toString(), parkingCode)
        getParkingRequest()
            .deleteFavouriteParking(requestModel)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { loadingCallback?.invoke(true) }
            .doOnError { loadingCallback?.invoke(false) }
            .doOnComplete { loadingCallback?.invoke(false) }
            .subscribe(
                { responseModel ->
                    if (responseModel.status == "FAVORITE.PARKING.DELETED") {
                        callback?.invoke(responseModel)
                    } else {
                        errorCallback?.invoke(getApplication<Application>().getString(R.string.error))
                    }
                },
                {
                    loadingCallback?.invoke(false)
                    it.printStackTrace()
                    errorCallback?.invoke(getApplication<Application>().getString(R.string.error))
                }
            )
            .let { disposables.add(it) }
    }

    /**
     * An empty stored list or a negative index clears the selection. For example,
     * selectVehicle(-1) sets selectedVehicle to null, and fetchDealers then sends an empty vin.
     */
    fun selectVehicle(index: Int) {
        val list = vehicleGetter.invoke()
        selectedVehicle = if (list.isNotEmpty() && index > -1) list[index]
        else null
    }


    /**
     * Disposing cancels pending calls so their callbacks no longer run after the ViewModel is
     * cleared. After dispose, any subscription added to the same CompositeDisposable is disposed
     * at once.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.dispose()

    }

    /** The customer's cars, as stored with the dashboard. */
    fun dataListVehicle(): MutableList<VehicleDetailsResultModel> = vehicleGetter()

    /** The car the dealer is being picked for (its channel decides which dealers may book). */
    val data: VehicleDetailsResultModel?
        get() = selectedVehicle

    /** Fuel type of the customer's cars ("CNG" or "PETROL"), set by the fuel locator screen. */
    var fuelType: String = ""

    /** Set by the fuel locator's bottom sheet to show the stations of each search. */
    var onStationsLoaded: ((FuelLocatorResponseModel) -> Unit)? = null

    /**
     * Finds the fuel stations of [fuelType] around latitude/longitude; an error reply or a failed
     * call goes to onError with the message.
     */
    fun getFuelLocations(onSuccess: (FuelLocatorResponseModel) -> Unit, onError: (String) -> Unit) {
        // Reads fuelType, which is empty by default, along with latitude and longitude (0.0 when
        // null) and rangeKm at call time.
        fuelLocatorApi.getFuelStation(
            com.ixsator.rewards.data_model.FuelLocatorRequestModel(
                fuelType, latitude ?: 0.0, longitude ?: 0.0, rangeKm
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { loadingCallback?.invoke(true) }
            .doOnError { loadingCallback?.invoke(false) }
            .doOnComplete { loadingCallback?.invoke(false) }
            .subscribe({ response ->
                if (!response.error) {
                    FuelLocatorCallback(onSuccess).invoke(response)
                } else {
                    // An error reply shows its errors text, or the generic error string when that
                    // is null.
                    onError(response.errors ?: context.getString(com.ixsator.rewards.R.string.error))
                }
            }, { error ->
                error.printStackTrace()
                // A failed call shows the throwable's message, falling back to the generic error
                // string.
                onError(error.message ?: context.getString(com.ixsator.rewards.R.string.error))
            })
            .let { disposables.add(it) }
    }

}
