/*
 * Holds the road-support screen's state and its Koin-injected request services, and parses
 * reverse-geocoding JSON results. The category, state and city lists are shared through
 * MutableLiveData. findSubCategory reads subCategoriesLiveData and records its match in
 * selectedSubCategory. cancelScenario sends the current cancelReason, so that must be set before
 * the call. It reports progress through loadingCallback and keeps its subscription in disposables
 * until onCleared clears them. The three extract methods walk the same result array and look only
 * at results whose geometry location_type is approximate.
 */
package app.rewards.callbacks

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.listeners.AppPreferences
import com.ixsator.rewards.data_model.Category
import com.ixsator.rewards.data_model.Cities
import com.ixsator.rewards.data_model.OnRoadSupportModels
import com.ixsator.rewards.data_model.States
import com.ixsator.rewards.data_model.SubCategory
import com.ixsator.rewards.data_model.VehicleDetailsResultModel
import com.ixsator.rewards.retrofit.BookServiceRequest
import com.ixsator.rewards.retrofit.GetServiceRequest
import com.ixsator.rewards.retrofit.RoadSupportRequest
import io.reactivex.disposables.CompositeDisposable
import org.json.JSONArray
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.util.Locale

/**
 * Extends AndroidViewModel so the Application is at hand for string resources and toasts;
 * KoinComponent makes inject() available.
 */
class RoadSupportViewModel(val context: Application) : AndroidViewModel(context),
    KoinComponent {
    private val application: Application = context

    /**
     * inject returns a Lazy, so each dependency is looked up in Koin on its first .value read, not
     * when the ViewModel is built.
     */
    val service = inject<AppPreferences>()

    val roadSupportRequest = inject<RoadSupportRequest>()

    val getServiceRequest = inject<GetServiceRequest>()

    val bookServiceRequest = inject<BookServiceRequest>()

    /**
     * Re-reads the preference value on every call instead of keeping a copy.
     */
    private val categoryLookup: () -> Any? = { service.value.vehicleDetailsList }

    /**
     * lateinit: reading either property before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var vehicleDetails: VehicleDetailsResultModel
    lateinit var pendingVehicleDetails: VehicleDetailsResultModel

    /**
     * Unlike the lambdas beside it, this reads loginModel once, on first access, and keeps that
     * value afterwards.
     */
    private val vehicleCategoryLookup = lazy { service.value.loginModel }

    private val cityLookup: () -> Any? = { service.value.mosReferenceId }

    lateinit var cities: Cities
    /**
     * Stays null until findSubCategory finds a match.
     */
    var selectedSubCategory: SubCategory? = null

    /** The city typed or picked on the road-support form. */
    var cityName: String? = null

    /** The road-support requests ([roadSupportRequest]). */
    val apiService: Lazy<RoadSupportRequest> get() = roadSupportRequest

    val onRoadSupportList = arrayListOf(
        OnRoadSupportModels("1800-000-0000")
    )

    /**
     * Both the list and its items are nullable, so readers must handle a null value and null
     * entries.
     */
    val categoriesLiveData = MutableLiveData<List<Category?>?>()

    val subCategoriesLiveData = MutableLiveData<List<SubCategory?>?>()

    val statesLiveData = MutableLiveData<List<States?>?>()

    /** State of the last reverse-geocoded position (set by ResultsParseCallback). */
    var state: String? = null

    val citiesLiveData = MutableLiveData<List<Cities?>?>()




    /**
     * Holds the cancel subscriptions so that onCleared can dispose of them together.
     */
    val disposables = CompositeDisposable()

    /**
     * Receives true when a cancel request is subscribed and false once it errors or completes;
     * when null, nothing is told.
     */
    var loadingCallback: ((Boolean) -> Unit)? = null

    /** The reason picked in the cancel-reason dialog, sent with [cancelScenario]. */
    var cancelReason: String? = null

    /** Told when a road-support request has been cancelled. */
    var onCancelSuccess: (() -> Unit)? = null

    /** Told the message of a cancellation that failed; by default it is shown as a toast. */
    var onCancelError: ((String) -> Unit)? = { message ->
        android.widget.Toast.makeText(application, message, android.widget.Toast.LENGTH_SHORT).show()
    }

    /**
     * Cancels the road-support (breakdown) request [requestNo] with [cancelReason]; the reply goes
     * through [CancelResponseHandler] to [onCancelSuccess] or [onCancelError].
     */
    fun cancelScenario(requestNo: String) {
        // A null cancelReason is sent as an empty string. The request runs on the io scheduler and
        // is observed on the main thread, where the toast and callbacks run. Loading is switched
        // off in doOnError before the error consumer below runs.
        bookServiceRequest.value.cancelMOS(
            com.ixsator.rewards.data_model.MOSCancelRequest("breakdown", requestNo, cancelReason.orEmpty())
        )
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .doOnSubscribe { loadingCallback?.invoke(true) }
            .doOnError { loadingCallback?.invoke(false) }
            .doOnComplete { loadingCallback?.invoke(false) }
            .subscribe(CancelResponseHandler(onCancelSuccess, onCancelError, this)) {
                // A throwable without a message falls back to the generic error string.
                onCancelError?.invoke(it.message ?: application.getString(com.ixsator.rewards.R.string.error))
            }
            .let(disposables::add)
    }

    /**
     * Disposing a pending cancel request stops any later reply from reaching onCancelSuccess or
     * onCancelError once the ViewModel is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }


    /**
     * Compares name to each sub-category's issue, ignoring case, and keeps the first match. With
     * issues ["Flat Tyre", "Battery"], the name "battery" selects the second. A null or empty
     * list, or no match, returns whatever selectedSubCategory already held.
     */
    fun findSubCategory(name: String): SubCategory? {
        for (i in 0 until (subCategoriesLiveData.value?.size ?: 0)) {
            if (name.equals(
                    subCategoriesLiveData.value?.get(i)?.issue,
                    ignoreCase = true
                )
            ) {
                selectedSubCategory = subCategoriesLiveData.value?.get(i)
                break
            }
        }

        return selectedSubCategory
    }



    private var lastQuery = ""

    private var lastLocation = ""


    // Returns the formatted address of the first result whose location type is approximate.
    fun extractFormattedAddress(
        addressComponents: JSONArray?
    ): String {
        if (addressComponents != null) {
            // getJSONObject and getString throw JSONException when an entry is not an object or an
            // approximate result has no formatted_address.
            for (i in 0 until addressComponents.length()) {
                val address_component = addressComponents.getJSONObject(i)
                if (address_component.has("geometry")) {
                    val type_component = address_component.getJSONObject("geometry")
                    if (type_component.has("location_type")) {
                        val type = type_component.getString("location_type")
                        // The comparison ignores case, so a location_type of "APPROXIMATE"
                        // matches.
                        if (type.equals(
                                "APPROXIMATE".lowercase(
                                    Locale.getDefault()
                                ),
                                ignoreCase = true
                            )
                        ) {
                            return address_component.getString("formatted_address")
                        }
                    }
                }
            }
        }
        // Reached when the array is null or empty, or when no result is approximate.
        return ""
    }


    // Finds the locality component of an approximate result; its short name is read but not kept.
    fun extractLocality(
        addressComponents: JSONArray?
    ) {
        if (addressComponents != null) {
            for (i in 0 until addressComponents.length()) {
                // The opt readers return null or an empty string for missing keys where the get
                // readers would throw.
                val address_component = addressComponents.optJSONObject(i)
                if (address_component.has("geometry")) {
                    val type_component = address_component.optJSONObject("geometry")
                    if (type_component != null) {
                        val type = type_component.optString("location_type")
                        if (type.equals(
                                "APPROXIMATE".lowercase(
                                    Locale.getDefault()
                                ),
                                ignoreCase = true
                            )
                        ) {
                            // This shadows the parameter: from here on, the name refers to this
                            // result's own component list.
                            val addressComponents = address_component.optJSONArray("address_components")
                            if (addressComponents != null) {
                                for (j in 0 until addressComponents.length()) {
                                    val addressComponent = addressComponents.optJSONObject(j)
                                    val typeJsonObject = addressComponent.optJSONArray("types")
                                    if (typeJsonObject != null) {
                                        if (typeJsonObject.length() > 0) {
                                            // Only the first entry of types is compared, so a
                                            // component typed ["political", "locality"] is not
                                            // matched.
                                            val componentType = typeJsonObject.getString(0)
                                            if ("locality".equals(componentType, ignoreCase = true)) {
                                                addressComponent.optString("short_name")
                                                return
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }


    // Returns the state (first-level administrative area) of the first approximate result.
    fun extractState(
        addressComponents: JSONArray?
    ): String? {
        if (addressComponents != null) {
            for (i in 0 until addressComponents.length()) {
                val address_component = addressComponents.optJSONObject(i)
                if (address_component.has("geometry")) {
                    val type_component = address_component.optJSONObject("geometry")
                    if (type_component != null) {
                        val type = type_component.optString("location_type")
                        if (type.equals(
                                "APPROXIMATE".lowercase(
                                    Locale.getDefault()
                                ),
                                ignoreCase = true
                            )
                        ) {
                            val addressComponents = address_component.optJSONArray("address_components")
                            if (addressComponents != null) {
                                for (j in 0 until addressComponents.length()) {
                                    val addressComponent = addressComponents.optJSONObject(j)
                                    val typeJsonObject = addressComponent.optJSONArray("types")
                                    if (typeJsonObject != null) {
                                        if (typeJsonObject.length() > 0) {
                                            // As in extractLocality, only types[0] counts. A
                                            // component with types ["administrative_area_level_1",
                                            // "political"] matches and its long_name is returned.
                                            val componentType = typeJsonObject.getString(0)
                                            if ("administrative_area_level_1".equals(
                                                    componentType,
                                                    ignoreCase = true
                                                )
                                            ) {
                                                addressComponent.optString("long_name")
                                                // The first match ends the whole search, even if
                                                // later approximate results also have a state.
                                                return addressComponent.optString("long_name")
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Returns an empty string, not null, when the array is null or no approximate result has a
        // first-level area.
        return ""
    }



}
