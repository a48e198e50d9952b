/*
 * A view model that holds the choices of a service booking flow (dealer, advisor, vehicle, date,
 * slot, address, media) and runs its network calls. Each call method builds an RxJava chain on an
 * injected request client, subscribes on the io scheduler and delivers results on the main thread.
 * It hands success or failure to the caller's callbacks and adds the subscription to disposables,
 * which onCleared clears. Most of these calls also report loading through onLoadingChanged.
 * Several properties are aliases that read or write another field, and the nested Parcelable
 * classes carry the add-media lists.
 */
package com.ixsator.rewards.view_model

import android.annotation.SuppressLint
import android.app.Application
import android.os.Parcel
import android.os.Parcelable
import android.widget.Toast
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.listeners.AppPreferences
import com.ixsator.rewards.HelpFragment.ErrorToastHandler
import com.ixsator.rewards.HelpFragment.FeedbackSubmitHandler
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.AudioFiles
import com.ixsator.rewards.data_model.BookingRequest
import com.ixsator.rewards.data_model.DealerLocatorModel
import com.ixsator.rewards.data_model.DemandRepair
import com.ixsator.rewards.data_model.LoginModel
import com.ixsator.rewards.data_model.PostPayRequest
import com.ixsator.rewards.data_model.PostPayResponse
import com.ixsator.rewards.data_model.PreBookingRequest
import com.ixsator.rewards.data_model.PrefDealer
import com.ixsator.rewards.data_model.SendMSREmailRequest
import com.ixsator.rewards.data_model.ServiceAdvisorModel
import com.ixsator.rewards.data_model.ServiceAdvisorRequestModel
import app.rewards.callbacks.ServiceAdvisorResponseHandler
import com.ixsator.rewards.data_model.SlotsTimeResponseBody
import com.ixsator.rewards.data_model.SpeechRequestModel
import com.ixsator.rewards.data_model.UpcomingBookingRequest
import com.ixsator.rewards.data_model.UpcomingBookingResponse
import com.ixsator.rewards.data_model.UpcomingData
import com.ixsator.rewards.data_model.VehicleDetailsResultModel
import com.ixsator.rewards.fragment.booking.ConfirmFragment.PrePayErrorCallback
import com.ixsator.rewards.fragment.booking.ConfirmFragment.PrePaySuccessCallback
import com.ixsator.rewards.retrofit.BookServiceRequest
import com.ixsator.rewards.retrofit.ClientSpeechRequest
import com.ixsator.rewards.retrofit.ServiceAdvisorRequest
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.util.ArrayList

/**
 * Implementing KoinComponent lets the `by inject` properties below resolve their clients from Koin
 * on first access rather than at construction.
 */
class BookingViewModel(val context: Application) : AndroidViewModel(context), KoinComponent {

    val serviceAdvisors: MutableLiveData<List<ServiceAdvisorModel>> = MutableLiveData()
    var defaultCode = "0709"
    var bookingDate = ""
    /**
     * Nullable because calculateTextFieldState writes straight through to it with a String? value;
     * userRegion also returns this same value.
     */
    var bookingTime: String? = ""
    var serviceType = ""
    val prefDealerLiveData: MutableLiveData<PrefDealer> = MutableLiveData()

    init {
        // Instance is created but never kept
        MutableLiveData<Any>()
    }

    var selectedSlot: Int? = null
    /**
     * Resolved lazily, so the first getServiceAdvisors call is what looks this client up in Koin.
     */
    private val serviceAdvisorRequest by inject<ServiceAdvisorRequest>()
    val slotsLiveData: MutableLiveData<List<SlotsTimeResponseBody.TimeSlotsResponse>> =
        MutableLiveData()
    var speechText = ""
    var lastQuery: String = ""

    /** Parent group of the dealer whose service advisors are listed (ServiceAdvisorListingActivity). */
    var parent: String = ""
    var demandRepairs: ArrayList<DemandRepair>? = null
    /**
     * Reading this before a successful recognizeSpeech that returned results throws
     * UninitializedPropertyAccessException. Each success replaces it with a fresh list, so a list
     * handed out earlier keeps its old transcripts.
     */
    lateinit var audioList: ArrayList<String>
    var isInitial = true
    private val sessionManager by inject<AppPreferences>()
    /**
     * Read from sessionManager once, on first access, and cached after that. tokenCallback below
     * instead reads sessionManager every time it is invoked.
     */
    val loginModel by lazy { sessionManager.loginModel }
    val tokenCallback: () -> LoginModel? = { sessionManager.loginModel }
    val userRegion: String? get() = bookingTime
    /**
     * Every request method in this class adds its subscription here, so onCleared can cancel all
     * of them at once.
     */
    val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * clear() disposes every pending subscription, so no callback below fires into a screen after
     * the view model is cleared. Unlike dispose(), it leaves the container usable.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
    val bookService by inject<BookServiceRequest>()
    val speechClient by inject<ClientSpeechRequest>()
    /**
     * Set by the screen; while null, loading changes go nowhere. A failed request can report false
     * twice, once from doOnError and once from the error consumer, so a handler should tolerate
     * repeated false.
     */
    var onLoadingChanged: ((Boolean) -> Unit)? = null
    var onUpcomingLoaded: ((ArrayList<UpcomingData>) -> Unit)? = null
    /** Message of the running booking request, posted by its click handler (null at start). */
    val respMessage: MutableLiveData<String?> = MutableLiveData()
    /** Progress of that request: 0 at start. */
    val progressUpload: MutableLiveData<Int> = MutableLiveData()
    var dealerLocator: DealerLocatorModel? = null
    var serviceAdvisor: ServiceAdvisorModel? = null
    var vehicleDetails: VehicleDetailsResultModel? = null
    /**
     * Stays null until the screen sets it or mediaLists first creates it; getMediaList returns
     * null for every type until then.
     */
    var mediaModel: MediaModel? = null

    /** The address picked in the address sheet, shown as the booking's location label. */
    var selectedAddress: String? = null
    /** Same as [selectedAddress], as the address sheet's rows set it. */
    var address: String?
        get() = selectedAddress
        set(value) {
            // Writes through to selectedAddress, so both names always hold the same value.
            selectedAddress = value
        }
    /** The car being booked ([vehicleDetails]). */
    val selectedVehicle: VehicleDetailsResultModel? get() = vehicleDetails
    /** The dealer picked for the booking ([dealerLocator]); the preferred dealer is used without one. */
    val selectedDealer: DealerLocatorModel? get() = dealerLocator
    /** The service advisor picked for the booking ([serviceAdvisor]). */
    val selectedAdvisor: ServiceAdvisorModel? get() = serviceAdvisor
    /** The customer's preferred dealer ([prefDealerLiveData]). */
    val preferredDealer: MutableLiveData<PrefDealer> get() = prefDealerLiveData
    /** The booking requests ([bookService]). */
    val bookServiceRequest: BookServiceRequest get() = bookService
    /** Whether time slots can be fetched for the chosen dealer and day ([isAvailable]). */
    val slotsEnabled: Boolean? get() = isAvailable
    /** The slot code picked in the reschedule screen's slot popup, kept as the booking time. */
    var calculateTextFieldState: String?
        get() = bookingTime
        set(value) {
            // Writes through to bookingTime, so a slot code picked here is also what bookingTime
            // and userRegion return.
            bookingTime = value
        }
    /**
     * Starts true, so slotsEnabled reports true until something sets this to false.
     */
    var isAvailable: Boolean = true
    var isVisible: Boolean = true
    var isLoaded: Boolean = false

    /**
     * Sends the model with the stored googleSpeechKey and turns the first recognition result into
     * a list of transcripts, one per alternative, in the response's order. For example, results[0]
     * with three alternatives gives onSuccess a list of three strings, and any later results are
     * ignored. A null response or an empty results list goes to onFailure with the generic error
     * string, and so does a failed request.
     */
    @SuppressLint("CheckResult")
    fun recognizeSpeech(
        speechModel: SpeechRequestModel,
        onSuccess: ((response: ArrayList<String>?) -> Unit)?,
        onFailure: ((error: String?) -> Unit)?
    ) {
        // With no stored credentials the method returns at once: no loading flag, no request and
        // no callback at all, so the caller hears nothing back.
        val awsCredentials =
            sessionManager.awsCredentials ?: return
        speechClient.getSpeechRecognition(
            awsCredentials.googleSpeechKey,
            speechModel
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                onLoadingChanged?.invoke(true)
            }
            .doOnError {
                onLoadingChanged?.invoke(false)
            }.doOnComplete {
                onLoadingChanged?.invoke(false)
            }
            .subscribe(
                {
                    if (it != null) {
                        if (it.results.size > 0) {
                            // A new list is created per response instead of appending, so
                            // transcripts from an earlier recognition never mix with the current
                            // ones.
                            audioList = arrayListOf()
                            val list: List<AudioFiles> =
                                it.results[0].alternatives
                            for (k in list.indices) {
                                audioList.add((it.results[0].alternatives[k]).transcript)
                            }
                            // Loading is cleared before onSuccess runs, so the callback can start
                            // another request and raise the flag again without it being reset
                            // afterwards.
                            onLoadingChanged?.invoke(false)
                            onSuccess?.invoke(audioList)
                        } else {
                            onLoadingChanged?.invoke(false)
                            onFailure?.invoke(context.getString(R.string.error))
                        }
                    } else {
                        onLoadingChanged?.invoke(false)
                        onFailure?.invoke(context.getString(R.string.error))
                    }
                },
                {
                    onLoadingChanged?.invoke(false)
                    onFailure?.invoke(context.getString(R.string.error))
                }
            )
            .let(disposables::add)
    }

    /**
     * Sends the pre-pay request and picks the callback by the response status. Only the exact text
     * "Success" counts as success; "success" or "SUCCESS" goes to the error callback with the
     * response's message, which can be null. A failed request passes the throwable's message
     * instead.
     */
    fun preBook(
        bookingRequest: PreBookingRequest,
        prePaySuccessCallback: PrePaySuccessCallback,
        prePayErrorCallback: PrePayErrorCallback
    ) {
        bookService
            .prePay(bookingRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                onLoadingChanged?.invoke(true)
            }
            .doOnError {
                onLoadingChanged?.invoke(false)
            }
            .subscribe(
                {
                    onLoadingChanged?.invoke(false)
                    if (it.status == "Success")
                        prePaySuccessCallback.prePaySuccessCallback(it)
                    else
                        prePayErrorCallback.prePayErrorCallback(it?.message)
                },
                {
                    // Here the error callback runs before the loading flag is cleared, the reverse
                    // of the success path above.
                    prePayErrorCallback.prePayErrorCallback(it.message)
                    onLoadingChanged?.invoke(false)
                }
            ).let(disposables::add)
    }

    /**
     * Loads the service advisors of the dealer held in speechText (dealer map code) and lastQuery
     * (location code) into serviceAdvisors; loading is reported through onLoadingChanged.
     */
    fun getServiceAdvisors(onError: ((String) -> Unit)? = null) {
        // speechText and lastQuery are read when the call is made, so they must be set beforehand;
        // changing them afterwards does not alter a request that is already running.
        serviceAdvisorRequest.getServiceAdvisors(ServiceAdvisorRequestModel(speechText, lastQuery))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { onLoadingChanged?.invoke(true) }
            .doOnError { onLoadingChanged?.invoke(false) }
            .doOnComplete { onLoadingChanged?.invoke(false) }
            .subscribe(ServiceAdvisorResponseHandler(this, onError)) {
                // A failed request reports the generic error string to onError rather than the
                // throwable's message; the stack trace only goes to the log.
                onLoadingChanged?.invoke(false)
                it.printStackTrace()
                onError?.invoke(context.getString(R.string.error))
            }
            .let(disposables::add)
    }

    /**
     * Adds the car [vehicleNumber] to the signed-in customer (SVOC id): a "success" status goes to
     * [onSuccess], another status's message (or first error) to [onMessage], a failed request's
     * message to [onError].
     */
    fun addNewCar(
        vehicleNumber: String,
        onSuccess: (com.ixsator.rewards.data_model.AddVehicleResponse) -> Unit,
        onError: (String) -> Unit,
        onMessage: (String) -> Unit
    ) {
        // The SVOC id comes from the cached loginModel and is null when there is none. This call
        // never touches onLoadingChanged, so the screen has to show its own progress.
        bookService.addNewCar(com.ixsator.rewards.data_model.AddVehicleRequest(loginModel?.SVOC_ID, vehicleNumber))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Unlike the other calls, the status is compared ignoring case, so "SUCCESS"
                    // and "Success" both reach onSuccess.
                    if (it.status.equals("success", ignoreCase = true)) {
                        onSuccess(it)
                    } else {
                        // The fallback order is message, then the first entry of errorMessage,
                        // then the generic error. For example, a null message with errorMessage
                        // ["A"] reports "A", while a null or empty errorMessage falls through to
                        // the generic string.
                        onMessage(it.message ?: it.errorMessage?.firstOrNull() ?: context.getString(R.string.error))
                    }
                },
                {
                    onError(it.localizedMessage ?: context.getString(R.string.error))
                }
            )
            .let(disposables::add)
    }

    /**
     * Sends the MSR email request and routes its EmailStatus: the exact text "Success" goes to
     * feedbackSuccess with the whole response, anything else to failure.
     */
    fun sendMsrEmail2(
        sendMSREmailRequest: SendMSREmailRequest,
        feedbackSuccess: FeedbackSubmitHandler,
        failure: ErrorToastHandler
    ) {
        bookService.sendMsrEmail(sendMSREmailRequest).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                onLoadingChanged?.invoke(true)
            }
            .doOnError {
                onLoadingChanged?.invoke(false)
            }.subscribe(
                {
                    // As in the other calls, the success path resets the loading flag first.
                    onLoadingChanged?.invoke(false)
                    if (it.EmailStatus == "Success") {
                        feedbackSuccess(it)
                    } else {
                        // orEmpty turns a null message into "", so failure always receives a
                        // non-null string, possibly an empty one.
                        failure(it.message.orEmpty())
                    }
                },
                {
                    onLoadingChanged?.invoke(false)
                    // localizedMessage can be null for a bare throwable; orEmpty then passes "" to
                    // failure.
                    failure(it.localizedMessage.orEmpty())
                }
            )
            .let(disposables::add)
    }

    fun loadUpcomingBookings(
        onSuccess: ((UpcomingBookingResponse) -> Unit)?,
        onFailure: ((error: String?) -> Unit)?
    ) {
        // Built from the cached loginModel's SVOC id, so the request uses whichever login was
        // present when loginModel was first read.
        val upcomingRequest =
            UpcomingBookingRequest(loginModel?.SVOC_ID.toString(), true, false)
        bookService.upcomingBooking(upcomingRequest).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                onLoadingChanged?.invoke(true)
            }
            .doOnError {
                onLoadingChanged?.invoke(false)
            }.subscribe(
                {
                    onLoadingChanged?.invoke(false)
                    if (it.status == "Success") {
                        onSuccess?.invoke(it)
                    } else {
                        // On a non-Success status the user sees this toast and the caller also
                        // gets onFailure with the same generic text; the caller does not need to
                        // show its own toast.
                        Toast.makeText(context, context.getString(R.string.error), Toast.LENGTH_SHORT).show()
                        onFailure?.invoke(context.getString(R.string.error))
                    }
                },
                {
                    onLoadingChanged?.invoke(false)
                    it.printStackTrace()
                    // Kotlin's toString on a null message yields the text "null", so a throwable
                    // without a message is reported to onFailure as "null".
                    onFailure?.invoke(it.message.toString())
                }
            )
            .let(disposables::add)
    }

    /**
     * Has the same shape as loadUpcomingBookings, but it sends the given bookingId to the
     * completed-booking endpoint. It reports the result with the same toast and callback rules.
     */
    fun completeBooking(
        bookingId: String,
        onSuccess: ((UpcomingBookingResponse) -> Unit)?,
        onFailure: ((error: String?) -> Unit)?
    ) {
        val upcomingRequest =
            BookingRequest(loginModel?.SVOC_ID.toString(), bookingId, true, false)
        // Like the other calls, a status other than exactly "Success" counts as failure, even when
        // the request itself succeeded.
        bookService.completedBooking(upcomingRequest).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                onLoadingChanged?.invoke(true)
            }
            .doOnError {
                onLoadingChanged?.invoke(false)
            }.subscribe(
                {
                    onLoadingChanged?.invoke(false)
                    if (it.status == "Success") {
                        onSuccess?.invoke(it)
                    } else {
                        Toast.makeText(context, context.getString(R.string.error), Toast.LENGTH_SHORT).show()
                        onFailure?.invoke(context.getString(R.string.error))
                    }
                },
                {
                    onLoadingChanged?.invoke(false)
                    it.printStackTrace()
                    onFailure?.invoke(it.message.toString())
                }
            )
            .let(disposables::add)
    }

    /**
     * Sends the post-payment request; the exact status "Success" goes to onSuccess, and any other
     * status goes to onFailure with the response's message.
     */
    fun postPayment(
        postPayRequest: PostPayRequest,
        onSuccess: ((PostPayResponse) -> Unit)?,
        onFailure: ((message: String?) -> Unit)?
    ) {
        bookService.postPay(postPayRequest).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                onLoadingChanged?.invoke(true)
            }
            .doOnError {
                onLoadingChanged?.invoke(false)
            }.subscribe(
                {
                    onLoadingChanged?.invoke(false)
                    if (it.status == "Success") {
                        onSuccess?.invoke(it)
                    } else {
                        onFailure?.invoke(it.message!!)
                    }
                },
                {
                    System.err.println(R.string.on_error)
                    onLoadingChanged?.invoke(false)
                    it.printStackTrace()
                    onFailure?.invoke(it.message.toString())
                }
            )
            .let(disposables::add)
    }

    /**
     * Returns the list held inside mediaModel itself, so adding to the result changes what later
     * callers see. Keys must be exactly "IMAGE", "VIDEO" or "AUDIO": "image" in lower case returns
     * null, as does any call made before mediaModel exists.
     */
    fun getMediaList(type: String): ArrayList<AddMediaModel>? {
        return when (type) {
            "IMAGE" -> {
                mediaModel?.imagesList
            }
            "VIDEO" -> {
                mediaModel?.videoList
            }
            "AUDIO" -> {
                mediaModel?.audioList
            }
            else -> null
        }
    }

    /**
     * Parcel layout is a count followed by that many items, for audio, then video, then images.
     * For example, two audio files, no video and one image are written as 2, item, item, 0, 1,
     * item.
     */
    data class MediaModel(val audioList: ArrayList<AddMediaModel>,
                          val videoList: ArrayList<AddMediaModel>,
                          val imagesList: ArrayList<AddMediaModel>) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.run {
                // Items are written with AddMediaModel's own writeToParcel and no class marker, so
                // reading them back relies on AddMediaModel.CREATOR, as createFromParcel below
                // does.
                writeInt(audioList.size)
                audioList.forEach {
                    it.writeToParcel(dest, flags)
                }
                writeInt(videoList.size)
                videoList.forEach {
                    it.writeToParcel(dest, flags)
                }
                writeInt(imagesList.size)
                imagesList.forEach {
                    it.writeToParcel(dest, flags)
                }
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<MediaModel> =
                object : Parcelable.Creator<MediaModel> {
                    // Must read in exactly the order writeToParcel wrote; each count tells how
                    // many AddMediaModel entries follow before the next count.
                    override fun createFromParcel(source: Parcel): MediaModel {
                        val audioList = ArrayList<AddMediaModel>()
                        val audioSize = source.readInt()
                        for (i in 0 until audioSize) {
                            audioList.add(AddMediaModel.CREATOR.createFromParcel(source))
                        }
                        val videoList = ArrayList<AddMediaModel>()
                        val videoSize = source.readInt()
                        for (i in 0 until videoSize) {
                            videoList.add(AddMediaModel.CREATOR.createFromParcel(source))
                        }
                        val imagesList = ArrayList<AddMediaModel>()
                        val imageSize = source.readInt()
                        for (i in 0 until imageSize) {
                            imagesList.add(AddMediaModel.CREATOR.createFromParcel(source))
                        }
                        return MediaModel(audioList, videoList, imagesList)
                    }

                    override fun newArray(size: Int): Array<MediaModel?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }

    /**
     * Represents one media entry: its file path, or a URI in text form, an editable comment and
     * its media type name.
     */
    data class AddMediaModel(var filePath: String, @JvmField var comment: String,
                             val mediaType: String) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.run {
                // The three strings are written in the fixed order filePath, comment, mediaType;
                // createFromParcel reads them back positionally in the same order.
                writeString(filePath)
                writeString(comment)
                writeString(mediaType)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<AddMediaModel> =
                object : Parcelable.Creator<AddMediaModel> {
                    override fun createFromParcel(source: Parcel): AddMediaModel {
                        // The non-null assertions hold because writeToParcel writes three non-null
                        // Strings; a parcel laid out differently would throw here.
                        return AddMediaModel(
                            source.readString()!!,
                            source.readString()!!,
                            source.readString()!!,
                        )
                    }

                    override fun newArray(size: Int): Array<AddMediaModel?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }

    /** The media lists of the add-media screen, created empty on first use. */
    private fun mediaLists(): MediaModel =
        mediaModel ?: MediaModel(arrayListOf(), arrayListOf(), arrayListOf()).also { mediaModel = it }

    /** Adds the picked or recorded file of [result] (its data URI, else [written]) to the list of [type]. */
    private fun addMediaFromResult(result: androidx.activity.result.ActivityResult, type: String, written: android.net.Uri? = null) {
        // A cancelled or failed result adds nothing and leaves mediaModel untouched, not even
        // creating it.
        if (result.resultCode != android.app.Activity.RESULT_OK) return
        // The result's data URI wins; when it has none, the caller-supplied written URI is used,
        // and with neither nothing is added.
        val uri = result.data?.data ?: written ?: return
        // Creates the three empty lists on first use, so after the first accepted result
        // getMediaList no longer returns null for known types.
        val lists = mediaLists()
        // Any type other than "AUDIO" or "VIDEO" is stored as an image, whereas getMediaList
        // returns null for unknown types.
        val list = when (type) {
            "AUDIO" -> lists.audioList
            "VIDEO" -> lists.videoList
            else -> lists.imagesList
        }
        // New entries start with an empty comment and the type string passed in, for example
        // "IMAGE" for both the camera and the gallery.
        list.add(AddMediaModel(uri.toString(), "", type))
    }

    /** The camera's result on the add-media screen: the photo it wrote to [photoUri] becomes an image entry. */
    fun handleCameraResult(result: androidx.activity.result.ActivityResult, photoUri: android.net.Uri?) = addMediaFromResult(result, "IMAGE", photoUri)

    /** The gallery picker's result on the add-media screen: the picked picture becomes an image entry. */
    fun handleGalleryResult(result: androidx.activity.result.ActivityResult) = addMediaFromResult(result, "IMAGE")

    /** The sound recorder's result on the add-media screen: the recording becomes an audio entry. */
    fun handleAudioResult(result: androidx.activity.result.ActivityResult) = addMediaFromResult(result, "AUDIO")

    /** The add-media screen's submit: the chosen media stay in [mediaModel] and the screen is told it is done. */
    fun submitMedia() {
        // The arguments hold no data here, just empty strings and 0. With onSubmitted unset,
        // submitting does nothing, and the chosen media simply stay in mediaModel.
        onSubmitted?.invoke("", 0, "", "")
    }

    var onMediaAdded: ((filePath: String, comment: String,
                        file: String, type: Int, isRepair: Boolean) -> Unit)? =
        null

    var onErrorMessage: ((message: String) -> Unit)? =
        null

    /**
     * In this class it is invoked only by submitMedia.
     */
    var onSubmitted: ((address: String, distance: Int, message: String, id: String) -> Unit)? =
        null
}
