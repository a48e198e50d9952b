package app.rewards.callbacks

import android.app.Application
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
import io.reactivex.disposables.CompositeDisposable
import java.io.File

/**
 * Holds the dashboard's callbacks and live data, and lazily resolves request objects and session
 * values from the Koin scope.
 */
class DashboardViewModel(val application: Application) : AndroidViewModel(application), KoinComponent {
  var appointment: AppointmentModel? = null
  var dealerLocator: DealerLocatorModel? = null
  var loading: Boolean = false
  var pendingCount: Int = 0
  var pendingTag: String = ""
  var popupList: MutableList<PopupResultX?>? = null
  var resultList: List<ResultY?>? = null
  var retryCount: Int = 0
  var errorCallback: ((String?) -> Unit)? = null
  var loadingAction: (() -> Boolean)? = null
  var onCountChanged: ((Int) -> Unit)? = null
  var onLoadingChanged: ((Boolean) -> Unit)? = null
  var onLogout: (() -> Unit)? = null
  var onRefresh: (() -> Unit)? = null
  var onSessionExpired: (() -> Unit)? = null
  var onSuccessChanged: ((Boolean) -> Unit)? = null
  var onUriSelected: ((Uri?) -> Unit)? = null
  var onVehiclesChanged: ((MutableList<VehicleDetailsResultModel?>) -> Unit)? = null
  var onViewClick: ((View?, String?) -> Unit)? = null

  val disposables = CompositeDisposable()

  /**
   * Each request object is fetched from the Koin scope on first use, so none is created until a
   * method needs it.
   */
  val vehicleRequests: VehicleRequests by lazy { getKoin().get() }
  private val feedbackRequest: FeedbackRequest by lazy { getKoin().get() }
  private val policyFeedbackRequest: PolicyFeedBackRequest by lazy { getKoin().get() }
  private val fileUploadRequest: FileUploadRequest by lazy { getKoin().get() }
  val loyaltyRequest: LoyaltyRequest by lazy { getKoin().get() }
  private val bookServiceRequest: BookServiceRequest by lazy { getKoin().get() }
  private val serviceHistoryRequest: ServiceHistoryRequest by lazy { getKoin().get() }
  private val profileRequest: ProfileRequest by lazy { getKoin().get() }
  private val emergencyContactRequest: EmergencyContactRequest by lazy { getKoin().get() }

  val sessionManager: AppPreferences by lazy { getKoin().get() }
  /**
   * Read once and cached; a later change to the stored login is not seen here, unlike the
   * providers below, which read preferences on every call.
   */
  val loginModel: LoginModel? by lazy { sessionManager.loginModel }

  private val bannerApiRequest: BannerApiRequest by lazy { getKoin().get() }
  private val documentServiceRequest: DocumentServiceRequest by lazy { getKoin().get() }
  private val advertisingCredentials by lazy { sessionManager.awsCredentials }

  private val customerNameProvider: () -> String? = { sessionManager.loginModel?.CUST_NAME }
  /**
   * Throws on first access if no login model or SVOC_ID is stored, and the value is then fixed for
   * this view model's life.
   */
  val svocId: Int by lazy { sessionManager.loginModel?.SVOC_ID!! }
  private val sessionTokenProvider = { sessionManager.loyaltyCustomer }
  /**
   * Read again from preferences on every call, so repeated calls within one method may see
   * different lists if the store changes in between.
   */
  private val vehicleListProvider: () -> MutableList<VehicleDetailsResultModel> = { sessionManager.vehicleDetailsList }
  private val storedStringProvider: () -> String? = { sessionManager.crmPreferences.getString(sessionManager.homeBannerFlagKey, null) }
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
  private val labelToCodeMap: Map<String, String> = mapOf(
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
   * Returns 0 whenever the stored list is non-empty, whether or not the first registration
   * matches, and -1 only for an empty list.
   */
  fun indexOfVehicle(regNo: String?): Int {
    if (vehicleListProvider().size > 0) {
      if (vehicleListProvider()[0].p_RegOUT == regNo) {
        vehicleListProvider.toString()
      }
      return 0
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

  override fun onCleared() {
    super.onCleared()
    // Disposing stops any subscriptions still added here once the view model is cleared.
    disposables.dispose()
  }
}
