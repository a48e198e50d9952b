/*
 * Backs the assist screens by reading the stored login model and vehicle list from AppPreferences,
 * locating downloaded offline files under the app's files directory, and running assist,
 * interaction, vehicle-detail and session-token requests. Requests run on the io scheduler and
 * deliver results on the main thread. Each subscription is added to disposables so onCleared can
 * cancel it. Results go back through the caller's callbacks. The exceptions are assistData, which
 * is stored on the view model, and the session token, which is written to preferences.
 */
package app.rewards.callbacks

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.listeners.AppPreferences
import com.ixsator.rewards.data_model.AssistDataRequest
import com.ixsator.rewards.data_model.AssistDataRespons
import com.ixsator.rewards.data_model.UpdateInteractionRequest
import com.ixsator.rewards.data_model.VehicleDetailsResultModel
import com.ixsator.rewards.retrofit.AssistRequest
import com.ixsator.rewards.retrofit.VehicleRequests
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.io.File

class AssistViewModel(val context: Application) : AndroidViewModel(context), KoinComponent {

    /**
     * Holds every subscription started by this view model; onCleared clears it.
     */
    val disposables = CompositeDisposable()
    /**
     * Resolved lazily from Koin on first access, like the two request clients below.
     */
    internal val repository by inject<AppPreferences>()
    /**
     * Set only by selectVehicle and stays null until a non-empty vehicle list is present.
     */
    var selectedVehicle : VehicleDetailsResultModel? = null
    var selectedIndex : Int = 0
    /**
     * Replaced only by a fetchAssistData reply whose code is "success".
     */
    var assistData: AssistDataRespons? = null
    val assistRequest by inject<AssistRequest>()
    val vehicleRequest by inject<VehicleRequests>()
    var loaded = false
    /**
     * Receives true when a request starts and false when it errors or completes; when it is null,
     * nobody is notified.
     */
    internal var loadingListener: ((Boolean) -> Unit)? = null
    /**
     * Reads the stored login model afresh on each call rather than caching it.
     */
    val vehicleListProvider:() -> com.ixsator.rewards.data_model.LoginModel? = {
        repository.loginModel
    }
    /**
     * Also re-reads the repository on every call, so selectVehicle sees the current list.
     */
    val vehicleList = {
        repository.vehicleDetailsList
    }

    // Returns the downloaded offline file, or null when it is not on disk.
    fun getOfflineFile(fileName: String, category:String, subCategory:String): File? {
        // For category "manuals", subCategory "pdf" and fileName "a.pdf", the file checked is
        // filesDir/MSRapp/offlinecontent/manuals/pdf/a.pdf; the leading separator is joined onto
        // filesDir, not treated as the filesystem root.
        val path = "/MSRapp/offlinecontent/" + category + File.separator + subCategory + File.separator
        val file = File(context.filesDir, path)
        val fileTemp = File(file, fileName)
        fileTemp.toString()
        return File(file, fileName).takeIf { it.exists() } ?: null
    }

    /**
     * A reply counts as success only when its code equals "success". Otherwise onError receives
     * the code itself rather than a message. A transport failure passes the throwable's message,
     * which may be null.
     */
    fun fetchAssistData(request: AssistDataRequest, onSuccess: () -> Unit?, onError : (String?) -> Unit) {
        assistRequest.getAssistData(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { loadingListener?.invoke(true)}
            .doOnError { loadingListener?.invoke(false)}
            .doOnComplete { loadingListener?.invoke(false) }
            .subscribe({ response ->
                if(response.code == "success" ){
                    assistData = response
                    onSuccess()
                }else{
                    onError(response.code)
                }
            }, { error -> onError(error.message) }
            ).let(disposables::add)
    }
    /**
     * Loads the customer's vehicle details (customer-vehicle-details) for [request]'s vin; a reply
     * without the error flag goes to [onSuccess], anything else to [onError] with the server's
     * message (see [CustomerVehicleDetailHandler]); progress goes through loadingListener.
     */
    fun fetchCustomerVehicleDetail(
        request: com.ixsator.rewards.data_model.CustomerVehicleDetailRequest,
        onSuccess: (com.ixsator.rewards.data_model.CustomerVehicleDetailResponse) -> Unit,
        onError: (String) -> Unit
    ) {
        // Both failure paths fall back to the localized error string, so onError always gets a
        // non-null String.
        assistRequest.getCustVehDetail(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { loadingListener?.invoke(true) }
            .doOnError { loadingListener?.invoke(false) }
            .doOnComplete { loadingListener?.invoke(false) }
            .subscribe(
                CustomerVehicleDetailHandler({ onError(it ?: context.getString(com.ixsator.rewards.R.string.error)) }, this, onSuccess),
                { error -> onError(error.message ?: context.getString(com.ixsator.rewards.R.string.error)) }
            ).let(disposables::add)
    }

    /**
     * Only an empty list is skipped, so i must be a valid index into the list; selectedIndex is
     * not changed here.
     */
    fun selectVehicle(i: Int) {
        if(vehicleList().size > 0){
            selectedVehicle = vehicleList()[i]
        }

    }

    /**
     * Follows the same flow as fetchAssistData, but the reply is not kept; only its code decides
     * between onSuccess and onError.
     */
    fun updateInteraction2(request: UpdateInteractionRequest, onSuccess: () -> Unit?, onError: (String?) -> Unit) {
        assistRequest.updateInteraction(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { loadingListener?.invoke(true) }
            .doOnError { loadingListener?.invoke(false) }
            .doOnComplete { loadingListener?.invoke(false) }
            .subscribe({response ->
                if(response.code == "success"){
                    onSuccess()
                }else{
                    onError(response.code)
                }
            },{error ->
                onError(error.message)
            }).let(disposables::add)
    }

    /**
     * Asks for a new assist (Xane) session token for this phone and device and stores it where
     * the dashboard's assist entry reads it; progress goes through loadingListener.
     */
    fun fetchAssistDetails(mobile: String, deviceId: String) {
        // The platform and version fields are fixed values sent with every token request.
        vehicleRequest.getXaneAuthToken(com.ixsator.rewards.data_model.XaneAuthApiRequest(
            phone = mobile,
            x_device_id = deviceId,
            x_platform = "3",
            x_version = "1"
        ))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(FlagTrueOnSuccessAssist(this))
            .doOnError(FailureFlagHandler(this))
            .doOnComplete { loadingListener?.invoke(false) }
            .subscribe({ response ->
                if (!response.error) {
                    repository.editPreferences(repository.crmPreferences,
                        app.listeners.PutPreferenceString(repository, response.data.session.token))
                }
            }, { it.printStackTrace() })
            .let(disposables::add)
    }

    override fun onCleared() {
        // Disposing pending requests here stops their callbacks from running after the view model
        // is gone.
        disposables.clear()
        super.onCleared()
    }

}
