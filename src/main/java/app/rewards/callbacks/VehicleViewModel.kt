/*
 * Holds the vehicle screens' network calls and shared state. It resolves its services from the
 * global Koin context and runs RxJava requests on the io scheduler, delivering results on the main
 * thread. Screens set the listener fields to hear about loading, refreshes and errors, and they
 * pass per-call callbacks to receive results. Each subscription goes into disposables, which
 * onCleared clears so that pending requests stop reporting back.
 */
package app.rewards.callbacks

import android.annotation.SuppressLint
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.listeners.AppPreferences
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.GlobalResponseModel
import com.ixsator.rewards.data_model.LoginModel
import com.ixsator.rewards.data_model.QuickLinkModel
import com.ixsator.rewards.data_model.VehicleDashboardRequestModel
import com.ixsator.rewards.data_model.VehicleDetailsByRegNoRequestModel
import com.ixsator.rewards.data_model.VehicleDetailsByRegNoResponseModel
import com.ixsator.rewards.data_model.VehicleDetailsResultModel
import com.ixsator.rewards.data_model.VehicleMapRequestModel
import com.ixsator.rewards.retrofit.VehicleRequests
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import org.koin.core.context.GlobalContext
import org.koin.core.component.KoinComponent
import org.koin.core.Koin

class VehicleViewModel(context: Application) : AndroidViewModel(context), KoinComponent {
    override fun getKoin(): Koin {
        return GlobalContext.get()
    }

    /**
     * Called by addVehicle once its request stream completes, after loading is switched off; it is
     * not called on failure.
     */
    var refreshListener: (() -> Unit)? = null

    /**
     * Run by the OTP sheet once the OTP of the "enquire now" module is verified (instead of
     * [refreshListener], which the add-car flow uses).
     */
    var errorListener: (() -> Unit)? = null

    /**
     * Called by addVehicle when the request fails, after the error toast.
     */
    var errorCallback: (() -> Unit)? = null

    val context = context

    /**
     * Owns every subscription started here; clearing it disposes them, so their callbacks no
     * longer fire.
     */
    internal val disposables =
        CompositeDisposable()

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    // Dependencies are resolved lazily from the scope captured at construction
    private val vehicleRequestsLazy: Lazy<VehicleRequests> = GlobalContext.get().let { scope ->
        lazy<VehicleRequests> { scope.get(VehicleRequests::class) }
    }

    /**
     * GlobalContext.get() runs at construction, so a Koin context must already be started; the
     * DashboardViewModel itself is resolved only when value is first read.
     */
    private val dashboardViewModelLazy: Lazy<DashboardViewModel> = GlobalContext.get().let { scope ->
        lazy<DashboardViewModel> { scope.get(DashboardViewModel::class) }
    }

    /**
     * Backs getPreferences, which the login fields and the default vehicle list read through.
     */
    private val preferencesLazy: Lazy<AppPreferences> = GlobalContext.get().let { scope ->
        lazy<AppPreferences> { scope.get(AppPreferences::class) }
    }

    /**
     * Read once on first access and then cached, so later changes to the stored login are not seen
     * by this instance, nor by mobile and svocId, which derive from it.
     */
    val loginModel: LoginModel? by lazy { getPreferences()?.loginModel }


    val mobile: String? by lazy { loginModel?.MOBILE }

    val svocId: Int? by lazy { loginModel?.SVOC_ID }

    /**
     * Replaceable source for indexOfVehicle, which compares each car's p_RegOUT to the given
     * number with exact, case-sensitive equality. The default rereads preferences on every call.
     */
    var vehicleListProvider: () -> List<VehicleDetailsResultModel> = { getPreferences().vehicleDetailsList }

    /**
     * Five fixed entries built once per instance; getQuickLinks hands out this same list.
     */
    private val quickLinks: List<QuickLinkModel> = listOf(
        *arrayOf(
            QuickLinkModel(R.drawable.ic_dealer_locator, "Locate Dealer", "Search dealers nearest to you"),
            QuickLinkModel(R.drawable.ic_driving_tips, "Driving Tips", "Useful tips & tricks for safe driving"),
            QuickLinkModel(R.drawable.ic_car_alerts, "Car Alerts & Indicators", "Know your car dashboard"),
            QuickLinkModel(R.drawable.ic_maintenance, "Maintenance Tips", "Tips for better efficiency"),
            QuickLinkModel(
                R.drawable.ic_msga_cart,
                "Acme Motors Genuine Accessories",
                "Enhance the Style and comfort of your car"
            )
        )
    )



    /**
     * The first call resolves the service from Koin; later calls reuse it.
     */
    fun getVehicleRequests(): VehicleRequests = vehicleRequestsLazy.value

    fun getPreferences(): AppPreferences = preferencesLazy.value

    var isBusy: Boolean = false


    open var detailsListener: ((VehicleDetailsResultModel, String?, Boolean?) -> Unit)? =
        null


    /**
     * Told true when a request subscribes and false when it completes or fails, by
     * fetchVehicleDetails, addVehicle and fetchVehicleDashboard; fetchVehicleImages never touches
     * it.
     */
    var loadingListener: ((Boolean) -> Unit)? = null


    /**
     * Looks up a car by registration number and reports either its first match to onSuccess or a
     * message to onError.
     */
    @SuppressLint("CheckResult")
    fun fetchVehicleDetails(
        registrationNo: String,
        onSuccess: ((VehicleDetailsResultModel) -> Unit)?,
        onError: ((String) -> Unit)?
    ) {
        getVehicleRequests().getVehicleDetailsByRegNo(VehicleDetailsByRegNoRequestModel(registrationNo))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe {
                loadingListener?.invoke(
                    true
                )
            }.doOnError {
                this.loadingListener?.invoke(
                    false
                )
            }
            .doOnComplete { this.loadingListener?.invoke(false) }.subscribe(
                { vehicleDetailsByRegNoResponseModel: VehicleDetailsByRegNoResponseModel ->
                    val errorCd = vehicleDetailsByRegNoResponseModel.error_cd
                    // Only an error code of exactly 1 skips this block; null or any other code
                    // enters it. For example, error_cd 0 with two vehicles passes the first
                    // vehicle to onSuccess. error_cd 0 with no vehicles sends error_msg, or the
                    // generic error string, to onError. error_cd 1 sends error_msg, or "Invalid
                    // Registration No.", to onError.
                    if (errorCd == null || errorCd != 1) {
                        if (vehicleDetailsByRegNoResponseModel.result.listVehicles.size > 0) {
                            onSuccess?.invoke(
                                vehicleDetailsByRegNoResponseModel.result.listVehicles.get(
                                    0
                                )
                            )
                        } else {
                            onError?.invoke(
                                vehicleDetailsByRegNoResponseModel.error_msg ?: context.getString(R.string.error)
                            )
                        }
                        // Stops here, so the code below runs only when error_cd is 1.
                        return@subscribe
                    }
                    if (onError != null) {
                        onError(
                            vehicleDetailsByRegNoResponseModel.error_msg ?: "Invalid Registration No."
                        )
                    }
                },
                { th: Throwable ->
                    th.printStackTrace()
                    // Any stream failure sends the generic error string rather than the
                    // throwable's message.
                    if (onError != null) onError.invoke(context.getString(R.string.error))
                }).also { disposables.add(it) }
    }

    /**
     * Fetches the image for a model and variant without showing loading. A missing Image reaches
     * onSuccess as an empty string, and failures are only logged, so onSuccess is then not called.
     */
    fun fetchVehicleImages(
        modelId: String,
        variantId: String,
        onSuccess: (String) -> Unit
    ) {
        getVehicleRequests().getVehicleImages(modelId, variantId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    onSuccess(response.Image ?: "")
                },
                { error ->
                    ErrorLogger(error)
                }
            ).also { disposables.add(it) }
    }



    /**
     * Links a registration number and vehicle info to the cached svocId. Each reply goes to
     * onAdded, and completing the stream turns loading off and calls refreshListener. On failure,
     * loading goes off, an error toast is shown and errorCallback runs.
     */
    @SuppressLint("CheckResult")
    fun addVehicle(
        onAdded: (GlobalResponseModel) -> Unit,
        registrationNo: String?,
        vehicleInfo: String?
    ) {
        getVehicleRequests().addVehicle(
            VehicleMapRequestModel(svocId.toString(), registrationNo, vehicleInfo)
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                loadingListener?.invoke(true)
            }.doOnError {
                loadingListener?.invoke(false);
            }
            .doOnComplete {
                loadingListener?.invoke(false)
                refreshListener?.invoke();
            }.subscribe(
                { globalResponseModel: GlobalResponseModel ->
                    onAdded.invoke(
                        globalResponseModel
                    )
                },
                { th: Throwable ->
                    th.printStackTrace()
                    app.listeners.AppUtils.showToast(context, R.string.error)
                    errorCallback?.invoke()
                }).also { disposables.add(it) }
    }

    /**
     * Requests the dashboard for the stored mobile number. It hands replies to
     * VehicleDashboardResponseHandler and failures to ErrorMessageCallback, both built with this
     * view model.
     */
    fun fetchVehicleDashboard(
        onComplete: (() -> Unit)?
    ) {
        // Reads the cached mobile once; when no login is stored, the request carries an empty
        // number.
        val mobile = mobile
        val responseHandler = VehicleDashboardResponseHandler(this, onComplete, null)
        val errorHandler = ErrorMessageCallback(this, null)

        getVehicleRequests()
            .getVehicleDashBoard(
                VehicleDashboardRequestModel(mobile ?: "")
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                loadingListener?.invoke(true)
            }
            .doOnError {
                // Error and completion each clear the indicator, because a stream ends with
                // exactly one of them.
                loadingListener?.invoke(false)
            }
            .doOnComplete {
                loadingListener?.invoke(false)
            }
            .subscribe(
                { responseHandler(it) },
                { errorHandler(it) }
            )
            .also { disposables.add(it) }
    }

    /** The quick links, in display order. */
    fun getQuickLinks(): List<QuickLinkModel> = quickLinks

    /** Position of the car with this registration number in the vehicle list, or -1. */
    fun indexOfVehicle(regNo: String?): Int =
        vehicleListProvider().indexOfFirst { it.p_RegOUT == regNo }

}
