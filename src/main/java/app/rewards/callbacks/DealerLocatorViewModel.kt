/*
 * Backs the dealer and profile screens with RxJava calls that run on the io scheduler and deliver
 * on the main thread. States and cities are published through MutableLiveData, and the other calls
 * answer through callbacks passed in by the caller. Most calls report progress through
 * loadingCallback, setting it true when the subscription starts and false on success or failure.
 * Every subscription goes into one CompositeDisposable, which onCleared clears. The find helpers
 * search only the states or cities loaded last, so loadStates or loadCities must have delivered
 * first.
 */
package app.rewards.callbacks

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.listeners.AppPreferences
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.CityModel
import com.ixsator.rewards.data_model.CityOfficeModel
import com.ixsator.rewards.data_model.CityRequestModel
import com.ixsator.rewards.data_model.DocumentTypeModel
import com.ixsator.rewards.data_model.LoginModel
import com.ixsator.rewards.data_model.StatesModel
import com.ixsator.rewards.retrofit.DealerLocatorRequest
import com.ixsator.rewards.retrofit.ProfileRequest
import com.ixsator.rewards.retrofit.BookServiceRequest
import com.ixsator.rewards.data_model.MailResponse
import com.ixsator.rewards.data_model.SendMSREmailRequest
import com.ixsator.rewards.data_model.UpcomingBookingRequest
import com.ixsator.rewards.data_model.UpcomingData
import com.ixsator.rewards.data_model.ProfileUpdateRequestBody
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * ViewModel for searching dealers
 */
class DealerLocatorViewModel(context: Application) : AndroidViewModel(context), KoinComponent {
    /**
     * True means a request is running; while it is null, calls still run but no loader is shown.
     */
    var loadingCallback: ((Boolean) -> Unit)? = null
    /**
     * Renames the JVM getter so it does not clash with AndroidViewModel's own getApplication().
     */
    @get:JvmName("getApplicationValue")
    val application = context
    val sessionStore: AppPreferences by lazy { getKoin().get<AppPreferences>() }
    /**
     * Read once and then cached by lazy; the !! makes that first read throw if no login model is
     * stored, and later changes to the stored model are not seen.
     */
    val loginModel: LoginModel by lazy { sessionStore.loginModel!! }
    /**
     * A function rather than a value, so each call reads the currently stored picture; it gives
     * null when nothing is stored under the key.
     */
    val profileURL: () -> String? = {
        sessionStore.profilePreferences.getString(
            sessionStore.profilePicKey,
            null
        )
    }
    /**
     * Also read afresh from the session store on every call.
     */
    val sessionVehicleList: () -> List<Any>? = { sessionStore.vehicleDetailsList }

    /** The session preferences ([sessionStore]). */
    val preferences: AppPreferences get() = sessionStore

    /*** For retrofit request and disposable ***/
    private val profileRequest by lazy { getKoin().get<ProfileRequest>() }
    /**
     * Holds every subscription started here so that they can be cancelled together.
     */
    private val disposable = CompositeDisposable()

    override fun onCleared() {
        // Disposing in-flight requests keeps their success and error lambdas from running after
        // the view model is gone.
        disposable.clear()
        super.onCleared()
    }

    /*** For retrofit call ***/
    private val dealerRequest by lazy { getKoin().get<DealerLocatorRequest>() }
    /**** Response livedata ****/
    val statesLiveData = MutableLiveData<List<StatesModel>>()
    val citiesLiveData = MutableLiveData<List<CityModel>>()
    val officesLiveData = MutableLiveData<List<CityOfficeModel>>()

    /*** Booking service: upcoming bookings and the support mail ***/
    private val bookService by lazy { getKoin().get<BookServiceRequest>() }

    /** Receives the upcoming booking found by [getUpcomingData]. */
    var upcomingDataResponse: ((UpcomingData) -> Unit)? = null

    /**
     * Loads the customer's upcoming bookings (get_upcoming_booking, as BookingViewModel does) and
     * hands the one with booking number [repairId] (or else registration [registrationNumber]) to
     * [upcomingDataResponse]; no such booking, a non-success status or an error calls [failure].
     */
    fun getUpcomingData(
        repairId: String?,
        mobileNumber: String?,
        registrationNumber: String?,
        failure: () -> Unit
    ) {
        // Building the request reads loginModel, so this line throws if no login model is stored.
        val upcomingRequest = UpcomingBookingRequest(loginModel.SVOC_ID.toString(), true, false)
        // The loader is shown on subscription and hidden in both the success and the error branch,
        // before the result is handed on.
        bookService.upcomingBooking(upcomingRequest).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { loadingCallback?.invoke(true) }
            .subscribe(
                { response ->
                    loadingCallback?.invoke(false)
                    // The status must equal "Success" exactly. A booking-number match takes
                    // priority: with repairId "R7" missing from the list and registrationNumber
                    // "AB12" present, the AB12 booking is chosen, and a null argument never
                    // matches.
                    val booking = if (response.status == "Success") {
                        response.data.firstOrNull { repairId != null && it.bookingNumber == repairId }
                            ?: response.data.firstOrNull { registrationNumber != null && it.vehicleRegistrationNumber == registrationNumber }
                    } else null
                    if (booking != null) upcomingDataResponse?.invoke(booking) else failure()
                },
                {
                    loadingCallback?.invoke(false)
                    it.printStackTrace()
                    failure()
                }
            )
            .let(disposable::add)
    }

    /**
     * Sends the help request mail (send_email): [name] as the short description, [message] as
     * the text, [email] as the customer's address and up to three images ([uri], base64) as the
     * feedback images. An "EmailStatus" of "Success" goes to [success]; anything else, and any
     * error, goes to [error] with the message (the caller shows and hides its own loader).
     */
    fun sendMessage(
        uri: List<String>?,
        name: String,
        message: String,
        email: String,
        success: (MailResponse) -> Unit,
        error: (String) -> Unit
    ) {
        // Images are taken by position: a list of four drops the fourth, a list of one leaves the
        // second and third null, and a null list sends none.
        val request = SendMSREmailRequest(
            CustomerEmail = email,
            MobileNumber = loginModel.MOBILE,
            ShortDesc = name,
            Desc = message,
            feedbackImageFirst = uri?.getOrNull(0),
            feedbackImageSecond = uri?.getOrNull(1),
            feedbackImageThird = uri?.getOrNull(2)
        )
        bookService.sendMsrEmail(request).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // The status comparison is exact and case-sensitive, and a missing message is
                    // passed on as an empty string.
                    if (it.EmailStatus == "Success") success(it) else error(it.message.orEmpty())
                },
                {
                    error(it.localizedMessage.orEmpty())
                }
            )
            .let(disposable::add)
    }

    /**
     * Returns the LiveData at once and fetches only while it holds no value, so later calls reuse
     * the states already loaded.
     */
    fun loadStates() = statesLiveData.apply {
        if (value == null) {
            // On failure the loader is hidden and the stack trace printed. statesLiveData keeps
            // its old value, which is null on a first load, so a later call tries again.
            val disposable = dealerRequest.getStates()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { loadingCallback?.invoke(true) }
                .doOnError { loadingCallback?.invoke(false) }
                .doOnComplete { loadingCallback?.invoke(false) }
                .subscribe(
                    { value = it.result },
                    { println("Retrofit Error:${it.printStackTrace()}") }
                )
            // The local named disposable shadows the field, so the qualified reference is needed
            // to reach the CompositeDisposable.
            this@DealerLocatorViewModel.disposable.add(disposable)
        }
    }

    /** The cities of state [stateCd] (see [loadCities]). */
    fun getCityList(stateCd: String) = loadCities(stateCd)

    /**
     * Unlike loadStates, this fetches again on every call. The argument is sent as pmc, with null
     * sent as an empty string, while state_cd is always "1"; getCityList passes its state code in
     * as this argument.
     */
    fun loadCities(findDealer: String?) = citiesLiveData.apply {
        val disposable = dealerRequest.getCities(CityRequestModel(pmc = findDealer ?: "", state_cd = "1"))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { loadingCallback?.invoke(true) }
            .doOnError { loadingCallback?.invoke(false) }
            .doOnComplete { loadingCallback?.invoke(false) }
            .subscribe(
                { value = it.result.P_LIST_CURSOR },
                { println("Retrofit Error:${it.printStackTrace()}") }
            )
        this@DealerLocatorViewModel.disposable.add(disposable)
    }

    /**
     * A fixed list of nine entries kept in memory; nothing in this class loads or changes it.
     */
    val documentTypes = listOf(
        DocumentTypeModel(R.drawable.ic_doc_image, "RC_DL2C3342", "RC"),
        DocumentTypeModel(R.drawable.ic_doc_pdf, "Pollution Certificate Baleno", "MI", "EXP- Oct 2019"),
        DocumentTypeModel(R.drawable.ic_doc_image, "Driving License", "PUC"),
        DocumentTypeModel(R.drawable.ic_doc_pdf, "Car-Insurance-Policy-2018", "RC", "EXP- June 2020"),
        DocumentTypeModel(R.drawable.ic_doc_image, "Registration Certificate 123", "MI"),
        DocumentTypeModel(R.drawable.ic_doc_image, "Driving License", "PUC"),
        DocumentTypeModel(R.drawable.ic_doc_image, "RC_DL2C3342", "MI"),
        DocumentTypeModel(R.drawable.ic_doc_pdf, "Pollution Certificate Baleno", "PUC"),
        DocumentTypeModel(R.drawable.ic_doc_image, "Driving License", "RC")
    )

    /**
     * Sends the edited profile (req-update-svoc-profile) through [profileRequest]: a reply with
     * error_cd "0" goes to [success]; any other reply, or a failure, to [error] with its message.
     */
    fun updateProfile(body: ProfileUpdateRequestBody, success: () -> Unit, error: (String) -> Unit) {
        // The loader is hidden in both outcomes before the caller's callback runs.
        profileRequest.updateProfile(body).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { loadingCallback?.invoke(true) }
            .subscribe(
                {
                    loadingCallback?.invoke(false)
                    if (it.errorCode == "0") success() else error(it.errorMsg.orEmpty())
                },
                {
                    loadingCallback?.invoke(false)
                    error(it.localizedMessage.orEmpty())
                }
            )
            .let(disposable::add)
    }

    /**
     * Returns the first loaded city whose CITY_DESC matches ignoring case, or null if nothing
     * matches or no cities are loaded. A null cityName uses Kotlin's nullable equals, so it
     * matches only a null CITY_DESC.
     */
    fun findCityByName(cityName: String?): CityModel? {
        citiesLiveData.value?.apply {
            for (city in this) {
                if (cityName.equals(city.CITY_DESC, ignoreCase = true))
                    // apply is inline, so this return leaves findCityByName itself.
                    return city
            }
        }
        return null
    }

    /**
     * Same search over the loaded states, but a null stateName returns null without comparing.
     */
    fun findStateByName(stateName: String?): StatesModel? {
        statesLiveData.value?.apply {
            stateName?.let {
                for (state in this) {
                    if (stateName.equals(state.STATE_DESC, ignoreCase = true))
                        return state
                }
            }
        }
        return null
    }
}
