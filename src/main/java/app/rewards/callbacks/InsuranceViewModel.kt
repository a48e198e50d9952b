/*
 * Holds the state and network calls behind the insurance screens: the selected vehicle, state and
 * city, plus LiveData for policies, claims, insurance, claim and insurance details, states and
 * cities. Each loader follows one pattern. It builds a request, often from the selected vehicle's
 * VIN, and runs the service call on the IO scheduler. It delivers the result on the main thread,
 * switches loadingListener on and off around the call, and keeps the subscription in disposables
 * until onCleared. Results reach both a LiveData field and caller callbacks, so selectVehicle must
 * run before the VIN-based loads, and selectedState must be set before loadCities.
 */
package app.rewards.callbacks

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.listeners.AppPreferences
import app.listeners.AppUtils
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import org.koin.core.component.KoinComponent
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.AdvantageBenefitsData
import com.ixsator.rewards.data_model.ClaimDetails
import com.ixsator.rewards.data_model.ClaimMadeRequest
import com.ixsator.rewards.data_model.InsuranceDetails
import com.ixsator.rewards.data_model.InsuranceListResponse
import com.ixsator.rewards.data_model.KeyValueData
import com.ixsator.rewards.data_model.MISateCityModelRequest
import com.ixsator.rewards.data_model.MIStateModel
import com.ixsator.rewards.data_model.MyClaimsModel
import com.ixsator.rewards.data_model.MyPoliciesRequest
import com.ixsator.rewards.data_model.MyPolicyModel
import com.ixsator.rewards.data_model.ResponseWrapper
import com.ixsator.rewards.data_model.VehicleDetailsResultModel
import com.ixsator.rewards.retrofit.InsuranceServiceRequest
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class InsuranceViewModel(application: Application) : AndroidViewModel(application), KoinComponent {

    /**
     * Optional hook set by the screen; every loader calls it with true on subscribe and false on
     * error or completion, so a null value just skips the progress indicator.
     */
    @JvmField
    var loadingListener: ((Boolean) -> Unit)? = null
    /**
     * Kept to read string resources and to show toasts from the result callbacks, which run on the
     * main thread.
     */
    private val application: Application = application
    /**
     * Collects every subscription started here; onCleared disposes them all, which also stops
     * callbacks from reaching a screen that is gone.
     */
    val disposables: CompositeDisposable = CompositeDisposable()
    /**
     * Resolved lazily from the global Koin context returned by getKoin, so Koin must be started
     * before the first request.
     */
    private val serviceRequest: InsuranceServiceRequest by lazy { getKoin().get() }
    /**
     * Renames the Java getter so it does not clash with the getDealerService() function on the
     * JVM.
     */
    @get:JvmName("dealerServiceValue")
    val dealerService: AppPreferences by lazy { getKoin().get() }
    /**
     * Set by selectVehicle; its vin feeds the claims, policies and insurance-list requests, which
     * are built with a null VIN while this is null.
     */
    var selectedVehicle: VehicleDetailsResultModel? = null
    /**
     * Holds at most one policy after a successful loadMyPolicies and is reset to null on every
     * failure path.
     */
    val policyList: MutableLiveData<List<MyPolicyModel>> = MutableLiveData()
    val claimsList: MutableLiveData<List<MyClaimsModel>> = MutableLiveData()
    /**
     * Filled through InsuranceResponseHandler; getPolicyNumber and buildPolicyDetails read its
     * MyCursor.
     */
    val insuranceList: MutableLiveData<InsuranceListResponse?> = MutableLiveData()
    /**
     * Chosen by the screen; loadCities sends its STATEID, or an empty string when unset.
     */
    var selectedState: MIStateModel? = null
    var selectedCity: MIStateModel? = null
    val claimDetailsList: MutableLiveData<ResponseWrapper<ClaimDetails>> = MutableLiveData()
    val insuranceDetailsList: MutableLiveData<ResponseWrapper<InsuranceDetails>> = MutableLiveData()
    val stateList: MutableLiveData<List<MIStateModel>> = MutableLiveData()
    val cityList: MutableLiveData<List<MIStateModel>> = MutableLiveData()
    /**
     * A lambda rather than a stored list, so each call reads the dealer service's current
     * vehicleDetailsList.
     */
    val vehicleListProvider = { getDealerService().vehicleDetailsList }

    /**
     * Pattern the server's date-time strings are parsed with before buildPolicyDetails reformats
     * the expiry dates.
     */
    @JvmField
    val inputDatePattern = "yyyy-MM-dd'T'HH:mm:ss"

    /**
     * Day, abbreviated month and year pattern used for the expiry dates shown to the user.
     */
    @JvmField
    val outputDatePattern = "dd MMM yyyy"
    val supportNumbers = listOf("011-55550100")
    /**
     * Renamed for Java so the getter does not clash with getAdvantageBenefits(). The list holds
     * eight entries, each built with false as its third argument.
     */
    @get:JvmName("getAdvantageBenefitsList")
    val advantageBenefits: ArrayList<AdvantageBenefitsData> = arrayListOf(
        AdvantageBenefitsData(
            "Near Cash-less Accident Repairs Pan-India",
            "You can avail Cash-less accident repairs across India, at Northwind Auto’s extensive network of " +
                    "dealers and service stations. You do not have to pay for the whole cost of repairs. You are charged " +
                    "only for the compulsory excess and applicable depreciation as per motor tariff. All other repairs and " +
                    "replacement costs are payable under the policy.",
            false
        ),
        AdvantageBenefitsData(
            "Fair and Transparent Claim Settlement",
            "All Electrical / Metal Parts are treated in their respective categories as “Electrical / Metal” " +
                    "and NOT as Plastic. The depreciation on Electrical / Metal parts ranges from 0% to 50% depending upon " +
                    "vehicle age (50% on 10+ year old vehicle) as per Indian Motor Tariff.",
            false
        ),
        AdvantageBenefitsData(
            "Quality Repairs at Authorised Dealer Workshops",
            "Your car is repaired in authorised Northwind Auto service centres, which are state-of-the-art " +
                    "facilities manned by trained and experienced technicians, ensuring you get the best service. " +
                    "Only Northwind Auto Genuine Parts are used, ensuring your car’s safety is not compromised in any way.",
            false
        ),
        AdvantageBenefitsData(
            "No Hidden Charges",
            "Northwind Auto Insurance Broking Policies offer ZERO deduction for SALVAGE and No Filing / " +
                    "Processing Related Charges. Other policies may make significant deductions for salvage and " +
                    "may have file charges and various other charges such as inspection fee, etc.",
            false
        ),
        AdvantageBenefitsData(
            "One Stop Shop for All Insurance Needs",
            "All services related to your Northwind Auto Insurance Broking Policy are delivered at your Doorstep. " +
                    "This results in considerable Saving of Time and Cost, and is Highly Convenient. In other policies, you " +
                    "need to do the running around or follow up with insurance companies yourself.",
            false
        ),
        AdvantageBenefitsData(
            "Dealer-assisted Towing Facility",
            "In case of requirement, Northwind Auto Dealers assist in towing your car to the nearest Northwind Auto service " +
                    "centre for free (up to a towing cost of Rs. 1,500).",
            false
        ),
        AdvantageBenefitsData(
            "Dedicated Customer Care",
            "Our customer care specialists are available from the morning till night. Our experts can assist " +
                    "you in case of claim initiation, policy renewal, grievance redressal, changes in policy or even " +
                    "for general queries.",
            false
        ),
        AdvantageBenefitsData(
            "Instant Policy Issuance",
            "You get your Northwind Auto Insurance Broking Policies instantly at the time of purchase of your vehicle. " +
                    "You can also download the policy directly from our website without having to wait for it to arrive later." +
                    " Northwind Auto Insurance Broking offers extremely easy ways for renewing your policy – you can renew it " +
                    "online, call our support centre, SMS your request, email policy details, write to us or visit the nearest dealership.",
            false
        )
    )
    /**
     * Eleven entries; the first is a prompt, so a selection at index 0 is not an actual reason.
     */
    val cancelReasons = arrayListOf(
        "Please select the reason",
        "Issue resolved, services not required",
        "High Charges",
        "Delay in arrival of technician",
        "No Response from Technician",
        "Technician refused to attend",
        "Require services later",
        "Not able to provide towing services",
        "Delay in providing towing services",
        "Towing, online payment issue",
        "Towing, NOC not available hence towing request cancelled"
    )

    // reqTy "1" loads the state list, any other value the city list
    fun loadStateCity(
        reqTy: String,
        reqParams: String,
        onSuccess: (List<MIStateModel>) -> Unit,
        publishError: (String) -> Unit
    ) {
        // onSuccess receives the stored list, or an empty list when the cursor is null, while the
        // LiveData field keeps the null.
        disposables.add(
            getInsuranceService().getStateCity(MISateCityModelRequest(reqTy, reqParams))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { loadingListener?.invoke(true) }.doOnError { loadingListener?.invoke(false) }
                .doOnComplete { loadingListener?.invoke(false) }.subscribe({ result ->
                    if (result.error_cd == "0") {
                        // The semicolon ends the if/else, so onSuccess runs for both request types
                        // after the matching LiveData is set.
                        if (reqTy == "1") stateList.value = result.result.PMYCursor
                        else cityList.value = result.result.PMYCursor; onSuccess(result.result.PMYCursor.orEmpty())
                    } else {
                        // On a non-"0" error_cd, neither list is touched and only publishError
                        // receives the server message.
                        AppUtils.showToast(application, result.error_cd); publishError(result.error_msg)
                    }
                }, {
                    // Transport or parsing failures land here and get the generic error text, both
                    // as a toast and through publishError.
                    it.printStackTrace()
                    AppUtils.showToast(application, application.getString(R.string.error))
                    publishError(application.getString(R.string.error))
                })
        )
    }
    /** Loads the states (request type "1") for the dealer search; see [loadStateCity]. */
    fun loadStates(onSuccess: (List<MIStateModel>?) -> Unit, publishError: (String) -> Unit) =
        loadStateCity("1", "", onSuccess, publishError)

    /** Loads the cities of [selectedState] (request type "2"); see [loadStateCity]. */
    fun loadCities(onSuccess: (List<MIStateModel>?) -> Unit, publishError: (String) -> Unit) =
        loadStateCity("2", selectedState?.STATEID ?: "", onSuccess, publishError)

    /** The insurance service requests ([getInsuranceService]). */
    @get:JvmName("insuranceServiceValue")
    val insuranceService: InsuranceServiceRequest get() = getInsuranceService()

    /**
     * Type "1" searches stateList by STATEID, and any other type searches cityList by CITYID. It
     * returns the first item whose id, converted with toInt, equals id, or null when nothing
     * matches or the list was never loaded.
     */
    fun findStateOrCity(id: Int, type: String): MIStateModel? {
        if (type != "1") {
            val list = cityList.value ?: arrayListOf()
            for (item in list) {
                if (item.CITYID.toInt() == id) return item
            }
        } else {
            val list = stateList.value ?: arrayListOf()
            for (item in list) {
                if (item.STATEID.toInt() == id) return item
            }
            return null
        }
        return null
    }
    /**
     * Returns an empty string when no insurance response has been loaded or it has no cursor or
     * policy number.
     */
    fun getPolicyNumber(): String {
        return insuranceList.value?.result?.MyCursor?.POLICY_NO ?: ""
    }

    /**
     * Reads the selected vehicle's VIN when called, so the result belongs to whichever vehicle was
     * selected at that moment.
     */
    fun loadMyClaims(onSuccess: (List<MyClaimsModel>) -> Unit, onFailure: (String) -> Unit) {
        // A null error_cd is treated as success here, as is the string "0".
        disposables.add(
            getInsuranceService().getMyClaimsList(
                ClaimMadeRequest(selectedVehicle?.vin)
            ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { loadingListener?.invoke(true) }.doOnError { loadingListener?.invoke(false) }
                .doOnComplete { loadingListener?.invoke(false) }.subscribe({ result ->
                    if (result?.error_cd == null || result.error_cd == "0") {
                        // A success code with a null or empty result still counts as a failure:
                        // claimsList is cleared and the caller gets the server message or the
                        // no-data text.
                        if (result?.result.isNullOrEmpty()) {
                            claimsList.value = null; AppUtils.showToast(
                                application,
                                result?.error_msg ?: application.getString(R.string.no_data_found)
                            )
                            onFailure(result?.error_msg ?: application.getString(R.string.no_data_found))
                        } else {
                            // The !! holds because the branch above has already ruled out a null
                            // or empty result.
                            claimsList.value = result?.result; onSuccess(result?.result!!)
                        }
                    } else {
                        // Clearing the list on each failure keeps observers from showing claims
                        // left over from an earlier vehicle.
                        claimsList.value = null
                        AppUtils.showToast(
                            application,
                            result?.error_msg ?: application.getString(R.string.no_data_found)
                        )
                        onFailure(result?.error_msg ?: application.getString(R.string.no_data_found))
                    }
                }, {
                    claimsList.value = null
                    it.printStackTrace()
                    AppUtils.showToast(application, application.getString(R.string.error))
                    onFailure(application.getString(R.string.error))
                })
        )
    }
    /**
     * Works like loadMyClaims, but here error_cd is compared with the number 0 instead of the
     * string "0".
     */
    fun loadMyPolicies(onSuccess: (ArrayList<MyPolicyModel>) -> Unit, onFailure: (String) -> Unit) {
        disposables.add(
            getInsuranceService().getMyPolicyList(
                MyPoliciesRequest(selectedVehicle?.vin)
            ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { loadingListener?.invoke(true) }.doOnError { loadingListener?.invoke(false) }
                .doOnComplete { loadingListener?.invoke(false) }.subscribe({ allList ->
                    if (allList?.error_cd == null || allList.error_cd == 0) {
                        // Covers a null response, a null result and an empty mycursor alike; each
                        // one clears policyList and reports the no-data path.
                        if (allList?.result?.mycursor.isNullOrEmpty()) {
                            policyList.value = null; AppUtils.showToast(
                                application,
                                allList?.error_msg ?: application.getString(R.string.no_data_found)
                            )
                            onFailure(
                                allList?.error_msg ?: application.getString(
                                    R.string.no_data_found
                                )
                            )
                        } else {
                            // The list always holds one entry, the first policy of the result; any
                            // further policies in the response are dropped.
                            val activeList = arrayListOf<MyPolicyModel>()
                            activeList.add(allList.result.mycursor[0])
                            policyList.value = activeList; onSuccess(activeList)
                        }
                    } else {
                        // A non-zero error_cd clears the list and passes the server message, or
                        // the no-data text, to onFailure.
                        policyList.value = null
                        AppUtils.showToast(
                            application,
                            allList?.error_msg ?: application.getString(R.string.no_data_found)
                        )
                        onFailure(allList?.error_msg ?: application.getString(R.string.no_data_found))
                    }
                }, {
                    // A failed request also clears policyList, so observers never keep a stale
                    // policy after an error.
                    policyList.value = null
                    it.printStackTrace()
                    AppUtils.showToast(application, application.getString(R.string.error))
                    onFailure(application.getString(R.string.error))
                })
        )
    }

    /**
     * Builds the rows of the policy details screen from insuranceList's cursor. It always adds
     * eight rows and adds each of the three expiry dates only when present, giving eight to eleven
     * rows. toString on a missing value yields the text "null" for those rows.
     */
    fun buildPolicyDetails(): ArrayList<KeyValueData> {
        val result = arrayListOf<KeyValueData>()
        val myInsuranceResponse = insuranceList.value
        result.add(
            KeyValueData(
                "Customer Name",
                myInsuranceResponse?.result?.MyCursor?.NAME.toString()
            )
        )
        result.add(
            KeyValueData(
                "Policy Type",
                myInsuranceResponse?.result?.MyCursor?.POLICY_TYPE.toString()
            )
        )
        result.add(
            KeyValueData(
                "Policy No",
                myInsuranceResponse?.result?.MyCursor?.POLICY_NO.toString()
            )
        )
        result.add(
            KeyValueData(
                "Ins. Company",
                myInsuranceResponse?.result?.MyCursor?.IC_NAME.toString()
            )
        )
        // The row is added only when AppUtils.isNotEmpty accepts the date, and the inner null
        // check is what permits the !! below.
        if (AppUtils.isNotEmpty(myInsuranceResponse?.result?.MyCursor?.ODRISK_EXPIRY_DATE)) {
            result.add(
                KeyValueData(
                    "OD Expiry Date",
                    if (myInsuranceResponse?.result?.MyCursor?.ODRISK_EXPIRY_DATE != null)
                        AppUtils.reformatDate(
                            myInsuranceResponse.result.MyCursor?.ODRISK_EXPIRY_DATE!!,
                            inputDatePattern,
                            outputDatePattern
                        ) else ""
                )
            )
        }
        // Same pattern as the OD row: shown only when present, reformatted from inputDatePattern
        // to outputDatePattern.
        if (AppUtils.isNotEmpty(myInsuranceResponse?.result?.MyCursor?.TP_EXPIRY_DATE)) {
            result.add(
                KeyValueData(
                    "TP Expiry Date",
                    if (myInsuranceResponse?.result?.MyCursor?.TP_EXPIRY_DATE != null)
                        AppUtils.reformatDate(
                            myInsuranceResponse.result.MyCursor?.TP_EXPIRY_DATE!!,
                            inputDatePattern,
                            outputDatePattern
                        ) else ""
                )
            )
        }
        // Third optional date row, built the same way as the two above.
        if (AppUtils.isNotEmpty(myInsuranceResponse?.result?.MyCursor?.DATE_OF_EXPIRY)) {
            result.add(
                KeyValueData(
                    "Policy Expiry Date",
                    if (myInsuranceResponse?.result?.MyCursor?.DATE_OF_EXPIRY != null)
                        AppUtils.reformatDate(
                            myInsuranceResponse.result.MyCursor?.DATE_OF_EXPIRY!!,
                            inputDatePattern,
                            outputDatePattern
                        ) else ""
                )
            )
        }
        // NCB is the only row with an explicit fallback: a null value shows "-".
        result.add(
            KeyValueData(
                "NCB",
                if (myInsuranceResponse?.result?.MyCursor?.NCB != null
                ) myInsuranceResponse.result.MyCursor.NCB else "-"
            )
        )
        result.add(
            KeyValueData(
                "Claim Count",
                myInsuranceResponse?.result?.MyCursor?.CLAIM_COUNT.toString()
            )
        )
        // The gross premium is passed as text to AppUtils.formatRupeesWhole, so a missing value
        // arrives there as the string "null".
        result.add(
            KeyValueData(
                "Premium",
                AppUtils.formatRupeesWhole(
                    myInsuranceResponse?.result?.MyCursor?.GROSSPREMIUM.toString()
                )
            )
        )
        result.add(
            KeyValueData(
                "Insured Declared Value",
                AppUtils.formatRupeesWhole(
                    myInsuranceResponse?.result?.MyCursor?.Insured_Declared_Value
                        .toString()
                )
            )
        )
        return result
    }

    /**
     * Single access point for the lazily resolved service; the loaders and the insuranceService
     * property both go through it.
     */
    fun getInsuranceService(): InsuranceServiceRequest {
        return serviceRequest
    }

    /**
     * Makes every lazy lookup in this class use the global Koin instance rather than a scoped one.
     */
    override fun getKoin(): Koin {
        return GlobalContext.get()
    }

    fun getDealerService(): AppPreferences {
        return dealerService
    }

    /**
     * Leaves selectedVehicle unchanged when the vehicle list is empty; otherwise index must lie
     * within the list read on the next line.
     */
    fun selectVehicle(index: Int) {
        val list = vehicleListProvider()
        if (list.size > 0) selectedVehicle = vehicleListProvider()[index]
    }

    /**
     * Disposes every pending request so no callback reaches a cleared screen or touches this model
     * afterwards.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    /** The insurance advantages shown on the dashboard banner and the benefits screen. */
    fun getAdvantageBenefits(): ArrayList<AdvantageBenefitsData> = advantageBenefits

    /**
     * Loads one claim's details; ClaimDetailsHandler passes them on, or the "no data" text when
     * the server answers with an error code.
     */
    fun getClaimDetails(
        request: com.ixsator.rewards.data_model.ClaimDetailsRequest,
        onSuccess: (com.ixsator.rewards.data_model.ClaimDetails) -> Unit,
        onError: (String) -> Unit
    ) {
        // Callers must handle the case where onSuccess never fires: the success lambda drops null
        // details, so only non-null ones reach onSuccess.
        disposables.add(
            getInsuranceService().getClaimDetails(request)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { loadingListener?.invoke(true) }.doOnError { loadingListener?.invoke(false) }
                .doOnComplete { loadingListener?.invoke(false) }
                .subscribe(ClaimDetailsHandler(this, { details -> details?.let(onSuccess) }, onError), {
                    // A failed request sends the generic error text to onError, without a toast.
                    it.printStackTrace()
                    onError(application.getString(R.string.error))
                })
        )
    }

    /**
     * Loads the insurance and claim details of one policy ([request]); InsuranceAndClaimsHandler
     * publishes them to insuranceDetailsList / claimDetailsList. A failed request calls
     * [onFailure].
     */
    fun fetchInsuranceDetails(request: com.ixsator.rewards.data_model.InsuranceDetailRequest, onFailure: () -> Unit) {
        // A new InsuranceAndClaimsHandler is created for each emitted response and is given this
        // model to publish into.
        disposables.add(
            getInsuranceService().getInsuranceDetails(request)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { loadingListener?.invoke(true) }.doOnError { loadingListener?.invoke(false) }
                .doOnComplete { loadingListener?.invoke(false) }
                .subscribe({ InsuranceAndClaimsHandler(this).invoke(it) }, {
                    // On failure only onFailure runs; the detail LiveData fields keep whatever
                    // they held before.
                    it.printStackTrace()
                    onFailure()
                })
        )
    }

    /**
     * Loads the insurance policy of the selected car; InsuranceResponseHandler publishes it to
     * insuranceList, or hands the server's message (or "no data found") to [showNoPolicy].
     */
    fun fetchInsuranceDetails(refreshInsurance: () -> Unit, showNoPolicy: (String) -> Unit) {
        // Uses the selected vehicle's VIN, so selectVehicle must come first for the request to
        // name a vehicle.
        disposables.add(
            getInsuranceService().getInsuranceList(
                com.ixsator.rewards.data_model.InsuranceListRequest(selectedVehicle?.vin)
            ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { loadingListener?.invoke(true) }.doOnError { loadingListener?.invoke(false) }
                .doOnComplete { loadingListener?.invoke(false) }
                .subscribe({ InsuranceResponseHandler(this, refreshInsurance, showNoPolicy).invoke(it) }, {
                    // A failed request reaches showNoPolicy with the generic error text rather
                    // than a server message.
                    it.printStackTrace()
                    showNoPolicy(application.getString(R.string.error))
                })
        )
    }

    /**
     * Loads the insurance companies offered on the policy feedback screen (the "SP-get-ins-comp"
     * call, typed as feedback questions); a non-zero error_cd or a failed request goes to [onError].
     */
    fun loadFeedbackQuestions(onSuccess: (ArrayList<com.ixsator.rewards.data_model.FeedbackQuestionsModel>) -> Unit, onError: (String) -> Unit) {
        // Always requests with the argument 0, and unlike the list loaders it shows no toast and
        // touches no LiveData; results go only to the callbacks.
        disposables.add(
            getInsuranceService().getFeedbackQuestions(com.ixsator.rewards.data_model.FeedbackQuestionRequest(0))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { loadingListener?.invoke(true) }.doOnError { loadingListener?.invoke(false) }
                .doOnComplete { loadingListener?.invoke(false) }
                .subscribe({ response ->
                    if (response.error_cd == null || response.error_cd == 0) onSuccess(response.result)
                    else onError(response.error_msg ?: application.getString(R.string.error))
                }, {
                    // Transport or parsing failures get the generic error text through onError.
                    it.printStackTrace()
                    onError(application.getString(R.string.error))
                })
        )
    }

}
