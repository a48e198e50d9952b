package app.rewards.callbacks

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.ixsator.rewards.data_model.CostPartModel
import com.ixsator.rewards.data_model.DemandRepair
import com.ixsator.rewards.data_model.PMSJobsModel
import com.ixsator.rewards.retrofit.DemandRepairRequest
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.ixsator.rewards.data_model.CostPartRequestModel
import com.ixsator.rewards.data_model.CostSummaryModel
import com.ixsator.rewards.data_model.PMSJobsRequestModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Holds service-booking form state and lists; network subscriptions are collected in disposables
 * and released together.
 */
class ServiceBookingViewModel(val context: Application) : AndroidViewModel(context),
    KoinComponent {

    private val demandRepairApi by inject<DemandRepairRequest>()
    private val disposables = CompositeDisposable()

    val demandRepairs = MutableLiveData<List<DemandRepair>>()
    val pmsJobs = MutableLiveData<List<PMSJobsModel>>()
    val costParts = MutableLiveData<List<CostPartModel>>()
    /**
     * Untyped lists the screen fills directly; their element types are not enforced here.
     */
    val addedParts: ArrayList<com.ixsator.rewards.data_model.CostSummaryModel> = arrayListOf()
    val selectedServices: ArrayList<DemandRepair> = arrayListOf()

    /**
     * Plain flags, not LiveData, so changing them notifies no observer.
     */
    var isSaving: Boolean = false
    var isLoaded: Boolean = false
    var isError: Boolean = false
    var isEmpty: Boolean = false
    var isRefreshing: Boolean = false

    var onLoadingChanged: ((Boolean) -> Unit)? = null

    /**
     * Set when the cost summary was opened for a result: booking then hands the total back to the
     * calling activity ("cost" extra) and finishes instead of booking. The second flag is the
     * other entry that asks for the same.
     */
    var returnCostResult: Boolean = false
    var returnCostResultAlt: Boolean = false

    var customerName: String = ""
    var customerEmail: String = ""
    var customerMobile: String = ""
    var vehicleNumber: String = ""
    var vehicleModel: String = ""
    var address: String = ""
    var pincode: String = ""

    /**
     * Default phone prefixes kept as strings so that leading zeros survive.
     */
    var mobilePrefix: String = "053"
    var alternatePhone: String = ""
    var dialPrefix: String = "08"
    var zeroPrefix: String = "0"

    /**
     * Fixed notes shown with rate estimates; order here is display order.
     */
    val disclaimers: ArrayList<String> = arrayListOf(
        "* Above rates are applicable for Petrol and Diesel variants. For CNG/LPG, additional cost may be applicable.",
        "* PMS: Periodic Maintenance Service",
        "* Tax not included",
        "* Parts and Consumable price may vary depending on part availability at dealer’s end.",
        "* Part price in free service is not free of cost (only labour is)",
        "* MSR generated amount may vary from the final amount for scheduled services.",
        "* Free service only applies on labour charges. Cost of material and consumable to be borne by the customer.",
    )

    /**
     * Disposing here cancels any pending request so its callbacks cannot fire after the ViewModel
     * is gone.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    /** The service type chosen for the estimate ("Free Service 1", "Periodic Service", ...). */
    var serviceType: String
        get() = customerMobile
        set(value) { customerMobile = value }

    /** The odometer reading (km) entered for the estimate. */
    var mileage: String
        get() = zeroPrefix
        set(value) { zeroPrefix = value }

    /** Codes of the car, workshop and region the estimate is for (sent with the cost lookups). */
    var modelCode: String = ""
    var variantCode: String = ""
    var dealerCode: String = ""
    var locationCode: String = ""
    var fuelType: String = ""
    var regionCode: String = ""

    /** The labour / parts / consumables rows of the cost summary. */
    val costList: ArrayList<CostSummaryModel> = arrayListOf()

    /** Loads the periodic-maintenance jobs for this car into pmsJobs. */
    fun getPMSJobs(onResult: ((Boolean, String?) -> Unit)? = null) {
        demandRepairApi.getPMSJobs(
            PMSJobsRequestModel(
                model = modelCode,
                variantCd = variantCode,
                city = locationCode,
                fuelType = fuelType,
                ODOMETER = mileage
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(LoadingStartHandler4(this))
            .doOnError(FalseCallbackNotifierB(this))
            .doOnComplete { onLoadingChanged?.invoke(false) }
            .subscribe(PmsJobsHandler(this, onResult), ShowErrorAndNotifyServiceBooking(this, onResult))
            .let(disposables::add)
    }

    /** Looks up labour, parts and consumable costs for the request; the rows land in costParts. */
    fun getCostParts(request: CostPartRequestModel, onResult: ((Boolean, String?) -> Unit)? = null) {
        demandRepairApi.getCostParts(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(ReadyNotifier(this))
            .doOnError(FlagResetFailureHandler(this))
            .doOnComplete { onLoadingChanged?.invoke(false) }
            .subscribe(CostPartResponseCallback(this, onResult), CostPartErrorCallback(this, onResult))
            .let(disposables::add)
    }
}
