package app.rewards.callbacks

import android.annotation.SuppressLint
import android.app.Application
import android.widget.Toast
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.FAQDataResponseModel
import com.ixsator.rewards.data_model.LoginModel
import com.ixsator.rewards.data_model.OtpResponse
import com.ixsator.rewards.data_model.SendOTPRequest
import com.ixsator.rewards.data_model.SendOTPViaCallRequest
import com.ixsator.rewards.data_model.VehicleDashboardRequestModel
import com.ixsator.rewards.data_model.VehicleDashboardResponseModel
import com.ixsator.rewards.data_model.VideoTutorialRequest
import com.ixsator.rewards.data_model.VideoTutorialResponse
import com.ixsator.rewards.data_model.XaneAuthApiRequest
import com.ixsator.rewards.retrofit.BannerApiRequest
import com.ixsator.rewards.retrofit.FaqRequest
import com.ixsator.rewards.retrofit.LoginRequest
import com.ixsator.rewards.retrofit.VehicleRequests
import app.listeners.AppPreferences
import app.listeners.AppUtils.editPreferences
import com.ixsator.rewards.data_model.VehicleDetailsResultModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone

class LoginViewModel(val context: Application) :
    AndroidViewModel(context), KoinComponent {
    // Progress and loading callbacks
    var onProgressChanged: ((Int) -> Unit)? = null
    var onLoadingChanged: ((Boolean) -> Unit)? = null
    var loginModel: LoginModel? = null
    private val disposables = CompositeDisposable()

    val loginModelsLiveData = MutableLiveData<List<LoginModel>>()

private val loginRequest by inject<LoginRequest>()

    /**
     * Read once on first use; a login model saved later in this ViewModel's life is not seen here.
     */
    private val currentLoginModel: LoginModel? by lazy {
        repository.loginModel
    }

    val repository by inject<AppPreferences>()
    private val vehicleRequests by inject<VehicleRequests>()


// Mobile number of the logged-in user
    private val mobileNumber: String by lazy { repository.loginModel?.MOBILE.orEmpty() }

    private val thirdPartyService: DashboardViewModel by inject()



    /** Clears the stored session preferences */
    fun clearSession() {
        with(repository){
            // Clears every key in crmPreferences, including stored tokens and the login model.
            crmPreferences.editPreferences { clear() }
        }

    }

    val faqLiveData = MutableLiveData<FAQDataResponseModel>()


    @SuppressLint("CheckResult")
    fun fetchNcrCities(
        success: (List<String>) -> Unit,

        ) {
        vehicleRequests.getNcrCity()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { onLoadingChanged?.invoke(true) }
            .doOnError { onLoadingChanged?.invoke(false) }
            .doOnComplete { onLoadingChanged?.invoke(false) }
            .subscribe({ response ->
                with(repository){
                    // The whole NCR response is cached before the caller receives just its
                    // location list.
                    editPreferences(crmPreferences, app.listeners.NcrCitySaver(this, response))
                }
                success(response.Location)
            }, { error ->
                error.printStackTrace()

            })
            .also { disposables.add(it) }
    }

    @SuppressLint("CheckResult")
    fun fetchVehicleDashboard(
        onError: (String) -> Unit,
        onLoaded: (Int?, Int?) -> Unit
    ) {
        vehicleRequests.getVehicleDashBoard(VehicleDashboardRequestModel(phone = mobileNumber))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { onLoadingChanged?.invoke(true) }
            .doOnError { onLoadingChanged?.invoke(false) }
            .doOnComplete { onLoadingChanged?.invoke(false) }
            .subscribe({ response ->
                onLoadingChanged?.invoke(false)
                // A null response or any non-zero error_cd goes to onError with the server's
                // message, which may itself be null; only error_cd 0 counts as loaded.
                if (response != null && response.error_cd == 0) {
                     // VehicleDashboardHandler2 saves the account's cars and loyalty status, then
                     // reports the counts.
                     VehicleDashboardHandler2(null, this, onLoaded).invoke(response)
                } else {
                    // Any failed or non-zero dashboard reply ends here, whatever the server sent
                    // as error_msg.
                    onError(response?.error_msg ?: context.getString(R.string.error))

                }
            }, { error ->
                error.printStackTrace()
                // The loading flag is also cleared by doOnError; calling it again keeps the
                // listener's state false either way.
                onLoadingChanged?.invoke(false)
                onError(error.message ?: context.getString(R.string.error))
            })
            .also { disposables.add(it) }
    }



    // --- Video Tutorial ---
    @SuppressLint("CheckResult")
    fun fetchVideoTutorial(
        categoryId: String,
        onSuccess: ((VideoTutorialResponse) -> Unit)?,
        onError: ((String) -> Unit)? = null,
    ) {
        val tutorialCall = vehicleRequests.videoTutorial(VideoTutorialRequest(
            seen_video = categoryId,
            svoc_id = (currentLoginModel?.SVOC_ID.toString()),
            seen_date = SimpleDateFormat("dd/MM/yyyy").apply { timeZone = TimeZone.getTimeZone("UTC") }
                .format(Calendar.getInstance().time),
            location = repository.cityName
        ))

        tutorialCall.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                onLoadingChanged?.invoke(true) }
            .doOnError { onLoadingChanged?.invoke(false) }
            .doOnComplete { onLoadingChanged?.invoke(false) }
            .subscribe({ response ->
                if (response.error_cd== 0) {
                    onSuccess?.invoke(response)
                } else {
                    onError?.invoke((response.error_msg))
                }
            }, { throwable ->
                throwable.printStackTrace()
                onLoadingChanged?.invoke(false)
                // A throwable with no message is passed on as the text "null".
                onError?.invoke( (throwable.message.toString()))
            })
            .also { disposables.add(it) }
    }

    fun sendOtpViaCall(request: SendOTPViaCallRequest, onSuccess: (String) -> Unit) {


        loginRequest.sendOTPViaCall(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { onLoadingChanged?.invoke(true) }
            .doOnError { onLoadingChanged?.invoke(false) }
            .doOnComplete { onLoadingChanged?.invoke(false) }
            .subscribe({ response ->
                onSuccess(response.sid)

            }, {
                it.printStackTrace()
                // Both call and SMS failures show the same generic error text; the cause is only
                // printed.
                Toast.makeText(context, context.getString(R.string.error), Toast.LENGTH_SHORT)
                    .show()
            })
            .also { disposables.add(it) }

    }

    fun saveOtp(otp: String) {
        with(repository) {
            editPreferences(crmPreferences, app.listeners.OtpSaver(this, otp))
        }
    }

    // ---- OTP
    fun sendOtpSms(request: SendOTPRequest, onSuccess: ((OtpResponse) -> Unit)?) {


        loginRequest.sendSms(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { onLoadingChanged?.invoke(true) }
            .doOnError { onLoadingChanged?.invoke(false) }
            .doOnComplete { onLoadingChanged?.invoke(false) }
            .subscribe({ resp ->
                if (resp.error_cd == 0) {
                    // A non-zero error_cd skips the callback and shows the generic error toast
                    // for a rejected SMS request.
                    onSuccess?.invoke(resp)
                } else {
                    Toast.makeText(context, context.getString(R.string.error), Toast.LENGTH_SHORT)
                        .show()
                }
            }, {
                it.printStackTrace()
                Toast.makeText(context, context.getString(R.string.error), Toast.LENGTH_SHORT)
                    .show()

            })
            .also { disposables.add(it) }
    }

    private val faqRequest by inject<FaqRequest>()

    /** Loads the FAQs; FaqDataHandler publishes them to faqLiveData, a failure reports status 91. */
    fun fetchFaqList(onStatus: ((status.ErrorStatus) -> Unit)?) {
        faqRequest.getFaqList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(FaqDataHandler(this, onStatus)::invoke, { it.printStackTrace(); onStatus?.invoke(status.ErrorStatus(91)) })
            .also { disposables.add(it) }
    }

    private val bannerRequest by inject<BannerApiRequest>()


    var pendingMobile: String = ""

    /** The mobile number waiting for OTP verification ([pendingMobile]). */
    @JvmName("pendingMobileNumber")
    fun getPendingMobile(): String = pendingMobile

    /** Requests the assist (Xane) session token for [mobile] on device [deviceId] ([requestXaneAuthToken]). */
    fun requestAuthToken(mobile: String, deviceId: String) = requestXaneAuthToken(mobile, deviceId)

    @SuppressLint("CheckResult")
    fun requestXaneAuthToken(mobile: String, password: String) {
        vehicleRequests.getXaneAuthToken(XaneAuthApiRequest(
            phone = mobile,
            x_device_id = password,
            x_platform = "3",
            x_version = "1"
        ))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { onLoadingChanged?.invoke((true)) }
            .doOnError { onLoadingChanged?.invoke((false)) }
            .doOnComplete { onLoadingChanged?.invoke((false)) }
            // XaneLoginHandler stores the session token before the success lambda runs; a reply
            // flagged as an error reaches the failure lambda with the server's message.
            .subscribe(XaneLoginHandler(this, {
                onLoadingChanged?.invoke((false))
                with(repository){
                    // loginModel is set by the caller before this request; when it is still
                    // null, only the token is saved and setLoggedIn(true) still runs.
                    this@LoginViewModel.loginModel?.let {
                        editPreferences(crmPreferences, app.listeners.LoginModelSaver(this, it))
                    }
                    setLoggedIn(true)
                }
            }, { message ->
                onLoadingChanged?.invoke((false))
                // A null message falls back to "Login failed" so the user always sees a
                // message.
                Toast.makeText(context, message ?: "Login failed", Toast.LENGTH_SHORT).show()
            }), {
                it.printStackTrace()
                Toast.makeText(context, it.message ?: "Login failed", Toast.LENGTH_SHORT).show()
            })
            .also { disposables.add(it) }
    }

    fun getStoredToken(): String? {
        with(repository) {
            // Returns an empty string, not null, when no OTP has been saved by saveOtp.
            return crmPreferences.getString(otpKey, "")
        }

    }




    override fun onCleared() {
        super.onCleared()
        // Disposing cancels every request still running, so no callback reaches a cleared screen.
        disposables.dispose()
    }

    /** The same preference store as [repository] (VideoTutorialActivity reads it under this name). */
    val preferences: AppPreferences get() = repository

    /**
     * Looks up the accounts registered to this mobile number; LoginResponseHandler publishes them
     * to loginModelsLiveData and forwards them, or reports the server's message.
     */
    fun getLoginResponse(mobile: String, onSuccess: (List<LoginModel>) -> Unit, onError: (String) -> Unit) {
        loginRequest.login(com.ixsator.rewards.data_model.LoginRequestBody(mobile))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { onLoadingChanged?.invoke(true) }
            .doOnError { onLoadingChanged?.invoke(false) }
            .doOnComplete { onLoadingChanged?.invoke(false) }
            .subscribe(LoginResponseHandler(this, onSuccess, onError), {
                it.printStackTrace()
                onError(it.message ?: context.getString(R.string.error))
            })
            .also { disposables.add(it) }
    }

    /**
     * Places the voice-OTP call to this mobile number; the call reads out the OTP stored by
     * saveOtp. [deviceId] identifies the handset to the caller only.
     */
    fun triggerCallOtp(mobile: String, deviceId: String, onSuccess: (String) -> Unit) {
        sendOtpViaCall(
            SendOTPViaCallRequest(
                "00912200000000",
                "0091$mobile",
                "https://comms-ind.tatacommunications.com/visual-designer/services/apps/YOUR_APP_ID/controller?otp=" + getStoredToken()
            ),
            onSuccess
        )
    }

    /** Remembers the mobile number typed on the sign-in screen. */
    fun saveEnteredNumberToPreference(number: String) {
        editPreferences(repository.crmPreferences, app.listeners.EnteredNumberSaver(repository, number))
    }

}
