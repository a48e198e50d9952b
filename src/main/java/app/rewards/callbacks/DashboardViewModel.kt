package app.rewards.callbacks

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import android.net.Uri
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.listeners.AppPreferences
import app.listeners.AppUtils
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import org.koin.core.component.KoinComponent
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.AppointmentModel
import com.ixsator.rewards.data_model.DashBoardInsuranceServices
import com.ixsator.rewards.data_model.DealerLocatorModel
import com.ixsator.rewards.data_model.LoginModel
import com.ixsator.rewards.data_model.LoyaltyResult
import com.ixsator.rewards.data_model.PopupResultX
import com.ixsator.rewards.data_model.ResultClaimedPoints
import com.ixsator.rewards.data_model.ResultY
import com.ixsator.rewards.data_model.VehicleDashboardResponseModel
import com.ixsator.rewards.data_model.VehicleDetailsResultModel
import com.ixsator.rewards.retrofit.BannerApiRequest
import com.ixsator.rewards.retrofit.BookServiceRequest
import com.ixsator.rewards.retrofit.DocumentServiceRequest
import com.ixsator.rewards.retrofit.EmergencyContactRequest
import com.ixsator.rewards.retrofit.FeedbackRequest
import com.ixsator.rewards.retrofit.FileUploadRequest
import com.ixsator.rewards.retrofit.LoyaltyRequest
import com.ixsator.rewards.retrofit.PolicyFeedBackRequest
import com.ixsator.rewards.retrofit.ProfileRequest
import com.ixsator.rewards.retrofit.ServiceHistoryRequest
import com.ixsator.rewards.retrofit.VehicleRequests
import com.ixsator.rewards.data_model.AwsCredentialsResponse
import com.ixsator.rewards.data_model.BannersDetails
import com.ixsator.rewards.data_model.DashBoardPopupResponseModel
import com.ixsator.rewards.data_model.EmergencyContactRequestModel
import com.ixsator.rewards.data_model.FeedbackRequestModel
import com.ixsator.rewards.data_model.FeedbackResponse
import com.ixsator.rewards.data_model.GetIxdeNexModel
import com.ixsator.rewards.data_model.HomePopupModel
import com.ixsator.rewards.data_model.LoyaltyCust
import com.ixsator.rewards.data_model.LoyaltyDashRequest
import com.ixsator.rewards.data_model.LoyaltyResponse
import com.ixsator.rewards.data_model.MOSStatusData
import com.ixsator.rewards.data_model.MOSStatusRequest
import com.ixsator.rewards.data_model.ServiceTypeRequest
import com.ixsator.rewards.data_model.ServiceTypeResponse
import com.ixsator.rewards.data_model.VehicleDashboardRequestModel
import app.listeners.SaveEncryptedCredentialsAction
import app.storage.S3Downloader
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.ByteArrayOutputStream
import java.io.File

/**
 * Holds the dashboard's callbacks and live data, and lazily resolves request objects and session
 * values from the Koin scope.
 */
class DashboardViewModel(@get:JvmName("getApplicationValue") val application: Application) : AndroidViewModel(application), KoinComponent {
  var appointment: AppointmentModel? = null
  var dealerLocator: DealerLocatorModel? = null
  var loading: Boolean = false
  var pendingCount: Int = 0
  var pendingTag: String = ""
  var popupList: MutableList<PopupResultX?>? = null
  /** Home banners of the last banner reply (BannersResultHandler); the dashboard pager shows them. */
  var homeBannerList: List<ResultY> = ArrayList()
  var retryCount: Int = 0
  var errorCallback: ((String?) -> Unit)? = null
  /** Set by AddDocumentFragment: true while a picked document is not saved yet (back asks first). */
  var hasUnsavedChanges: (() -> Boolean)? = null
  var onCountChanged: ((Int) -> Unit)? = null
  var onLoadingChanged: ((Boolean) -> Unit)? = null
  /** Progress of the offline-content download started by [prepareOfflineContent]. */
  var onProgress: ((Boolean) -> Unit)? = null
  /** Set by the cost calculator; the activity runs it when back is pressed on that screen. */
  var onCostCalculatorBack: (() -> Unit)? = null
  var onRefresh: (() -> Unit)? = null
  var onSessionExpired: (() -> Unit)? = null
  var onSuccessChanged: ((Boolean) -> Unit)? = null
  var onTitleChanged: ((String) -> Unit)? = null
  /** Asks the host activity for the location permission / settings. */
  var onLocationRequest: (() -> Unit)? = null
  /** Run by the side menu's SOS icon (ClickRouter kind 7): the host's [onLocationRequest], which leads on to the SOS confirm. */
  val onNavigationAction: (() -> Unit)? get() = onLocationRequest
  /** Message of the running upload/feedback request, posted by its click handler (null at start). */
  val respMessage: MutableLiveData<String?> = MutableLiveData()
  /** Progress of that request: 0 at start, 100 when complete. */
  val progressUpload: MutableLiveData<Int> = MutableLiveData()
  /** Receives the image the user picked or captured (profile photo, documents). */
  var imageListener: ((Uri?) -> Unit)? = null
  var onVehiclesChanged: ((MutableList<VehicleDetailsResultModel?>) -> Unit)? = null

  /** The car chosen for a new service booking; the side menu clears it before each booking flow. */
  var selectedBookingVehicle: VehicleDetailsResultModel? = null
  var onViewClick: ((View?, String?) -> Unit)? = null
  /** Dashboard showcase (first-run tour) state. */
  var modeFlag: Boolean = false
  var modePosition: Int = 0
  var showcaseCallback: ((Boolean) -> Unit)? = null
  var serviceAction: (() -> Unit)? = null
  /** Last known position, as text with 8 decimals (CarDashBoardActivity.onLocationChanged). */
  var latitude: String? = null
  var longitude: String? = null

  val disposables = CompositeDisposable()

  /**
   * Each request object is fetched from the Koin scope on first use, so none is created until a
   * method needs it.
   */
  val vehicleRequests: Lazy<VehicleRequests> = lazy { getKoin().get<VehicleRequests>() }
  val feedbackRequest: Lazy<FeedbackRequest> = lazy { getKoin().get<FeedbackRequest>() }
  val policyFeedbackRequest: Lazy<PolicyFeedBackRequest> = lazy { getKoin().get<PolicyFeedBackRequest>() }
  val fileUploadRequest: Lazy<FileUploadRequest> = lazy { getKoin().get<FileUploadRequest>() }
  val loyaltyRequest: Lazy<LoyaltyRequest> = lazy { getKoin().get<LoyaltyRequest>() }
  val bookServiceRequest: Lazy<BookServiceRequest> = lazy { getKoin().get<BookServiceRequest>() }
  val serviceHistoryRequest: Lazy<ServiceHistoryRequest> = lazy { getKoin().get<ServiceHistoryRequest>() }
  val profileRequest: Lazy<ProfileRequest> = lazy { getKoin().get<ProfileRequest>() }
  val emergencyContactRequest: EmergencyContactRequest by lazy { getKoin().get<EmergencyContactRequest>() }

  val sessionManager: AppPreferences by lazy { getKoin().get() }
  /**
   * Read once and cached; a later change to the stored login is not seen here, unlike the
   * providers below, which read preferences on every call.
   */
  val loginModel: LoginModel? by lazy { sessionManager.loginModel }

  val bannerApiRequest: Lazy<BannerApiRequest> = lazy { getKoin().get<BannerApiRequest>() }
  val documentServiceRequest: Lazy<DocumentServiceRequest> = lazy { getKoin().get<DocumentServiceRequest>() }
  private val advertisingCredentials by lazy { sessionManager.awsCredentials }

  private val customerNameProvider: () -> String? = { sessionManager.loginModel?.CUST_NAME }
  /**
   * Throws on first access if no login model or SVOC_ID is stored, and the value is then fixed for
   * this view model's life.
   */
  val svocId: Int by lazy { sessionManager.loginModel?.SVOC_ID!! }

  /** The user's SVOC id ([svocId]). */
  @JvmName("svocIdValue")
  fun getSvocId(): Int = svocId

  /** The signed-in user's login model ([loginModel]). */
  @JvmName("loginModelValue")
  fun getLoginModel(): LoginModel? = loginModel

  /** Shows the badge info text next to the tapped view; optional. */
  var badgeInfoCallback: ((android.view.View, String) -> Unit)? = null

  /** The badge info callback ([badgeInfoCallback]). */
  @JvmName("badgeInfoCallbackValue")
  fun getBadgeInfoCallback(): ((android.view.View, String) -> Unit)? = badgeInfoCallback

  /** The view model's subscriptions ([disposables]). */
  val compositeDisposable: CompositeDisposable get() = disposables
  /** The stored loyalty customer, read again on every call (null when not enrolled). */
  val loyaltyCustomer: () -> LoyaltyCust? = { sessionManager.loyaltyCustomer }
  /**
   * Read again from preferences on every call, so repeated calls within one method may see
   * different lists if the store changes in between.
   */
  val vehicleListProvider: () -> MutableList<VehicleDetailsResultModel> = { sessionManager.vehicleDetailsList }
  /** The stored home-banner flag, "yes" or "no" (written by BannersResultHandler). */
  val bannerFlagProvider: () -> String? = { sessionManager.crmPreferences.getString(sessionManager.homeBannerFlagKey, null) }
  private val sConnectFlagProvider: () -> String? = { sessionManager.crmPreferences.getString(sessionManager.sConnectFlagKey, null) }

  val dashboardLiveData: MutableLiveData<VehicleDashboardResponseModel?> = MutableLiveData()
  val loyaltyLiveData: MutableLiveData<LoyaltyResult?> = MutableLiveData()
  val claimedPointsLiveData: MutableLiveData<ResultClaimedPoints?> = MutableLiveData()
  val loadingLiveData: MutableLiveData<Boolean?> = MutableLiveData()

  private val configProvider = { sessionManager.mosReferenceId }
  /**
   * The first entry carries the given policy URL; the other two have only an icon and a label.
   */
  private val insuranceServicesProvider: (String) -> List<DashBoardInsuranceServices> = { policyUrl ->
    listOf(
      DashBoardInsuranceServices(R.drawable.ic_pdf_color, application.getString(R.string.view_policy), policyUrl),
      DashBoardInsuranceServices(R.drawable.ic_claim_process, "Claim Process"),
      DashBoardInsuranceServices(R.drawable.ic_more_options, "More Options"),
    )
  }

  /**
   * Reverse of codeToLabelMap below; the two must be kept in step when a service type is added.
   */
  val labelToCodeMap: Map<String, String> = mapOf(
    "Pick Up" to "PU",
    "Drop" to "DR",
    "Pick Up & Drop" to "PUD",
    "Maruti Mobile Support (SOW / BOW)" to "MMS",
  )

  private val codeToLabelMap: Map<String, String> = mapOf(
    "PU" to "Pick Up",
    "DR" to "Drop",
    "PUD" to "Pick Up & Drop",
    "MMS" to "Maruti Mobile Support (SOW / BOW)",
  )

  companion object {
    // Returns the first vehicle with either expiry field non-empty, in list order, or null when
    // the list is empty or none qualifies.
    fun findFirstValidVehicle(mappedVehicleList: List<VehicleDetailsResultModel>): VehicleDetailsResultModel? {
      for (model: VehicleDetailsResultModel in mappedVehicleList) {
        if (AppUtils.isNotEmpty(model.p_MI_Exp) || AppUtils.isNotEmpty(model.p_OD_EXPIRY_DATE)) {
          return model
        }
      }
      return null
    }
  }

  override fun getKoin(): Koin = GlobalContext.get()

  /**
   * Returns the index of the first stored vehicle whose registration matches, or -1 when the
   * list is empty or none matches.
   */
  fun indexOfVehicle(regNo: String?): Int {
    if (vehicleListProvider().size > 0) {
      return vehicleListProvider().indexOfFirst { it.p_RegOUT == regNo }
    }
    return -1
  }

  fun locateOfflineFile(fileName: String?, category: String?, subFolder: String?): File? {
    // Builds "/MSRapp/offlinecontent/<category>/<subFolder>/" under the app's files directory; a
    // null category or subFolder becomes the text "null" in the path.
    val basePath = "/MSRapp/offlinecontent/" + category + File.separator + subFolder + File.separator
    val offlineDir = File(application.filesDir, basePath)
    File(offlineDir, fileName).toString()
    val offlineFile = File(offlineDir, fileName)
    // Returns null rather than a path when the file is absent, so callers can tell a missing
    // download apart.
    return if (offlineFile.exists()) offlineFile else null
  }

  /**
   * Same lookup as locateOfflineFile, with the same path and null result.
   */
  fun resolveOfflineFile(fileName: String?, category: String?, subFolder: String?): File? {
    val basePath = "/MSRapp/offlinecontent/" + category + File.separator + subFolder + File.separator
    val offlineDir = File(application.filesDir, basePath)
    File(offlineDir, fileName).toString()
    val offlineFile = File(offlineDir, fileName)
    return if (offlineFile.exists()) offlineFile else null
  }

  /**
   * Loads the vehicle dashboard for the logged-in mobile number. VehicleDashboardHandler publishes
   * the reply, stores the vehicles and loyalty customer, starts the loyalty dashboard fetch, and
   * passes (vehicles, loyalty, banner, banners) to [onLoaded].
   */
  fun loadVehicleDashboard(
    onLoaded: ((List<VehicleDetailsResultModel>, LoyaltyResponse?, String?, List<String>?) -> Unit)?,
  ) {
    val disposable = vehicleRequests.value
      .getVehicleDashBoard(VehicleDashboardRequestModel(loginModel?.MOBILE ?: ""))
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .doOnSubscribe(IndexedConsumer3(0, LoadingSuccessHandler2(this)))
      .doOnError(IndexedConsumer3(0, DashboardFailureHandler(this)))
      .doOnComplete(DashLoadingHideTask(this, 0))
      .subscribe(
        IndexedConsumer3(0, VehicleDashboardHandler(this, onLoaded)),
        IndexedConsumer3(0, LoadErrorHandler2(this, null)),
      )
    disposables.add(disposable)
  }

  /** Fetches the AWS credentials; only a reply with a body reaches [onSuccess]. */
  fun fetchAwsCredentials(
    onSuccess: ((AwsCredentialsResponse) -> Unit)?,
    onError: ((String) -> Unit)?,
  ) {
    val disposable = vehicleRequests.value.getAwsCredentials()
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(
        IndexedConsumer3(0, AwsCredentialsHandler(onSuccess)),
        IndexedConsumer3(0, ErrorMessageCallback2(this, onError)),
      )
    disposables.add(disposable)
  }

  /** Stores the credentials encrypted in the CRM preferences (read back by AppPreferences.awsCredentials). */
  fun saveAwsCredentials(body: AwsCredentialsResponse.AwsCredentialsBody?) {
    sessionManager.editPreferences(sessionManager.crmPreferences, SaveEncryptedCredentialsAction(sessionManager, body))
  }

  /**
   * Downloads the offline content (owner's manual pages) of every vehicle whose content is not on
   * disk yet: offlinecontent/<model>/<variant>/<variant>.html, fetched as android/<model>/<variant>.zip
   * with the stored AWS credentials. [onProgress] is on while a download runs.
   */
  fun prepareOfflineContent(vehicles: List<VehicleDetailsResultModel>?) {
    val credentials = sessionManager.awsCredentials ?: return
    vehicles?.forEach { vehicle ->
      val model = vehicle.p_Model_cd
      val variant = vehicle.p_Var_cd
      if (AppUtils.isNotEmpty(model) && AppUtils.isNotEmpty(variant) &&
        locateOfflineFile("$variant.html", model, variant) == null
      ) {
        onProgress?.invoke(true)
        try {
          S3Downloader.fetchOfflineContent(application, model, variant, credentials) { _, _ ->
            onProgress?.invoke(false)
          }
        } catch (e: Exception) {
          e.printStackTrace()
          onProgress?.invoke(false)
        }
      }
    }
  }

  /** Loads the home banners for the stored city; BannersResultHandler keeps them in [homeBannerList]. */
  fun fetchBanners(onLoaded: ((BannersDetails) -> Unit)?, onError: ((String) -> Unit)?) {
    val disposable = vehicleRequests.value.getBanners(HomePopupModel(sessionManager.cityName))
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .doOnSubscribe(IndexedConsumer3(0, LoadingSuccessHandler(this)))
      .doOnError(IndexedConsumer3(0, FlagFalseOnErrorDashboard(this)))
      .doOnComplete(CallbackRunnable3(this, 0))
      .subscribe(
        IndexedConsumer3(0, BannersResultHandler(this, onLoaded)),
        IndexedConsumer3(0, ErrorCallbackHandler2(this, onError)),
      )
    disposables.add(disposable)
  }

  /** Loads the dashboard popups for the stored city into [popupList]. */
  fun fetchDashboardPopup(onLoaded: ((DashBoardPopupResponseModel) -> Unit)?) {
    val disposable = vehicleRequests.value.getDashBoardPopup(HomePopupModel(sessionManager.cityName))
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(
        IndexedConsumer3(0, DashboardPopupHandler(this, onLoaded)),
        IndexedConsumer3(0, ErrorToastLogger(this)),
      )
    disposables.add(disposable)
  }

  /** Counts the images in the user's document vault. */
  fun fetchDocumentCount(onCount: ((Int) -> Unit)?, onError: ((String) -> Unit)?) {
    val disposable = fileUploadRequest.value
      .getUploadedVaultDocument(GetIxdeNexModel("", svocId.toString()))
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .doOnSubscribe(IndexedConsumer3(0, FlagTrueOnSuccessDashboard(this)))
      .doOnError(IndexedConsumer3(0, LoadFailureHandler(this)))
      .doOnComplete(RunnableDispatcher(this, 0))
      .subscribe(
        IndexedConsumer3(0, DocumentCountHandler(this, onCount)),
        IndexedConsumer3(0, LoadErrorHandler2(this, onError)),
      )
    disposables.add(disposable)
  }

  /** Looks up the status of the stored MOS (on-road support) ticket, when there is one. */
  fun fetchMosStatus(onStatus: ((MOSStatusData) -> Unit)?, onError: ((String) -> Unit)?) {
    val reference = configProvider()?.reference_id ?: return
    val disposable = bookServiceRequest.value.getMOSStatus(MOSStatusRequest(reference))
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(
        IndexedConsumer3(0, MosStatusHandler2(this, onStatus, onError)),
        IndexedConsumer3(0, ErrorMessageHandler7(this)),
      )
    disposables.add(disposable)
  }

  /** Loads the service types offered for [vin]. */
  fun fetchServiceTypes(vin: String, onLoaded: (ServiceTypeResponse) -> Unit, onError: ((String) -> Unit)? = null) {
    val disposable = bookServiceRequest.value.serviceType(ServiceTypeRequest(vin))
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .doOnSubscribe(IndexedConsumer3(0, DashLoadingShowCallback(this)))
      .doOnError(IndexedConsumer3(0, DashErrorHideCallback(this)))
      .doOnComplete(DismissRunnable(this, 0))
      .subscribe(
        IndexedConsumer3(0, ServiceTypeCallback(this, onError, onLoaded)),
        IndexedConsumer3(0, ErrorHandler(this, onError)),
      )
    disposables.add(disposable)
  }

  /** Loads the emergency contacts, stores them, and reports how many there are. */
  fun getEmergencyContactCount(onError: ((String) -> Unit)? = null, onSuccess: (Int) -> Unit) {
    val disposable = profileRequest.value
      .getEmergencyContacts(EmergencyContactRequestModel(loginModel?.SVOC_ID.toString()))
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .doOnSubscribe(IndexedConsumer3(0, BooleanSuccessNotifier(this)))
      .doOnError(IndexedConsumer3(0, FlagFailureNotifier(this)))
      .doOnComplete(CallbackRunnable2(this, 0))
      .subscribe(
        IndexedConsumer3(0, EmergencyContactsHandler(this, onSuccess, onError)),
        IndexedConsumer3(0, ErrorDispatchHandler(this, onError)),
      )
    disposables.add(disposable)
  }

  /**
   * Sends the service feedback of booking [bookingId] with up to three attached images (base64
   * JPEG, as the feedback sheet encodes them).
   */
  fun submitFeedback(
    bookingId: String,
    comments: String,
    rating: Float,
    imagesList: List<Uri?>?,
    onSuccess: ((FeedbackResponse) -> Unit)?,
    onError: ((String) -> Unit)?,
  ) {
    val images = imagesList?.take(3)?.map { uri -> uri?.let { encodeImageBase64(it) } } ?: emptyList()
    val login = loginModel
    val request = FeedbackRequestModel(
      "MSR", login?.CUST_NAME, login?.EMAIL, login?.MOBILE.toString(), bookingId, null,
      login?.SVOC_ID.toString(), comments.replace("\n", " "), rating.toInt(),
      images.getOrNull(0) ?: "", images.getOrNull(1) ?: "", images.getOrNull(2) ?: "",
    )
    val disposable = feedbackRequest.value.sendFeedback(request)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .doOnSubscribe(IndexedConsumer3(0, AcceptedNotifier(this)))
      .doOnError(IndexedConsumer3(0, FailureFlagHandler4(this)))
      .doOnComplete(DismissRunnable(this, 1))
      .subscribe(
        IndexedConsumer3(0, FeedbackSuccessHandler(bookingId, "", this, rating.toInt(), onSuccess)),
        IndexedConsumer3(0, ErrorDialogHandler(this, onError)),
      )
    disposables.add(disposable)
  }

  /** JPEG, recompressed until under 300 KB, as base64 (null when the image cannot be read). */
  private fun encodeImageBase64(uri: Uri): String? {
    val bitmap = application.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) } ?: return null
    val stream = ByteArrayOutputStream()
    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
    var quality = 90
    while (stream.size() / 1024 > 300 && quality > 0) {
      stream.reset()
      bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream)
      quality -= 10
    }
    return Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT)
  }

  override fun onCleared() {
    super.onCleared()
    // Disposing stops any subscriptions still added here once the view model is cleared.
    disposables.dispose()
  }
}
