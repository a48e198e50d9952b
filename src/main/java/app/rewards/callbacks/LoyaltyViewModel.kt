/*
 * Holds loyalty-program state for the rewards screens and runs their network calls with RxJava.
 * Each request subscribes on the IO scheduler and delivers on the main thread. It reports loading
 * through onLoadingChanged, or through isLoading, whose setter forwards to it. Every subscription
 * goes into disposables, so onCleared cancels it. Results go into MutableLiveData fields or the
 * Koin-injected AppPreferences store and reach callers through the handler objects passed to
 * subscribe. loadVehicleDashboard chains three requests, and each step reads what the previous one
 * saved.
 */
package app.rewards.callbacks

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.listeners.AppPreferences
import app.listeners.AppUtils
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.BadgesClaimedPointsResponse
import com.ixsator.rewards.data_model.BadgesDetails
import com.ixsator.rewards.data_model.ClaimBadgeRequest
import com.ixsator.rewards.data_model.DealerLocatorModel
import com.ixsator.rewards.data_model.EnquiryVariantListModelData
import com.ixsator.rewards.data_model.GetQuestionByBadgesUid
import com.ixsator.rewards.data_model.QuizQuestionsModel
import com.ixsator.rewards.data_model.SubmitAndClaimJimnyQuizResponse
import com.ixsator.rewards.data_model.SubmitJimnyQuizRequest
import com.ixsator.rewards.data_model.LoginModel
import com.ixsator.rewards.data_model.LoyaltyCust
import com.ixsator.rewards.data_model.LoyaltyDashRequest
import com.ixsator.rewards.data_model.LoyaltyResult
import com.ixsator.rewards.data_model.LoyaltyTransactionRequest
import com.ixsator.rewards.data_model.ReferFriendModelData
import com.ixsator.rewards.data_model.ResultClaimedPoints
import com.ixsator.rewards.data_model.TransactionResult
import com.ixsator.rewards.data_model.VehicleDashboardRequestModel
import com.ixsator.rewards.data_model.VehicleDetailsResultModel
import com.ixsator.rewards.retrofit.LoyaltyGetRequest
import com.ixsator.rewards.retrofit.LoyaltyRequest
import com.ixsator.rewards.retrofit.VehicleRequests
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.Observable

/**
 * Because it is a KoinComponent, the by inject delegates below resolve from Koin lazily, on first
 * access.
 */
class LoyaltyViewModel(context: Application) : AndroidViewModel(context), KoinComponent {

    /**
     * Set by the screen. Request methods call it directly at subscribe, error and completion, and
     * the isLoading setter also calls it. While it is null, loading changes are dropped.
     */
    var onLoadingChanged: ((Boolean) -> Unit)? = null

    @JvmField
    val application = context

    /**
     * Each request method adds its subscription here, including the companion helpers and
     * getWhyChooseUs.
     */
    val disposables = CompositeDisposable()

    override fun onCleared() {
        // clear disposes the current subscriptions but leaves the container usable, unlike
        // dispose.
        disposables.clear()
        super.onCleared()
    }

    /**
     * Public so the companion helpers can reach it on the view model passed to them.
     */
    val loyaltyRequest by inject<LoyaltyRequest>()

    val loyaltyGetRequest by inject<LoyaltyGetRequest>()

    /**
     * Used only by loadVehicleDashboard.
     */
    private val vehicleRequests by inject<VehicleRequests>()

    /**
     * fetchLoyaltyDashboard returns this same instance, and loadVehicleDashboard sets it on a
     * successful dashboard reply.
     */
    val loyaltyResult = MutableLiveData<LoyaltyResult?>()
    val referFriends = MutableLiveData<List<ReferFriendModelData>?>()
    /** Loading state of the running request, set by the click handler that starts it. */
    val statusLiveData: MutableLiveData<callbacks.Status> = MutableLiveData()
    /** Message of the last failed request. */
    val errorMessage: MutableLiveData<String?> = MutableLiveData()
    val enquiryVariants = MutableLiveData<List<EnquiryVariantListModelData>?>()

    var dealerLocator: DealerLocatorModel? = null
    var vehicleDetails: VehicleDetailsResultModel? = null

    /**
     * Reads the store on every call instead of caching the value.
     */
    private val loyaltyResultProvider: () -> LoyaltyResult? = { store.loyaltyResult }

    val transactionResult = MutableLiveData<TransactionResult?>()

    /**
     * The provider lambdas above name store before this declaration; that works because a lambda
     * reads the property only when invoked, after construction.
     */
    val store by inject<AppPreferences>()

    /**
     * Re-reads the store on every call, so loadVehicleDashboard gets the customer it saved one
     * line earlier.
     */
    val customerProvider: () -> LoyaltyCust? = { store.loyaltyCustomer }

    /**
     * Read from the store once, on first access, and cached; later writes to the store are not
     * seen through it.
     */
    val loginModel: LoginModel? by lazy { store.loginModel }

    private val vehicleDetailsProvider : () -> List<VehicleDetailsResultModel>? = { store.vehicleDetailsList }

    private val loyaltyCustomerProvider : () -> LoyaltyCust? = { store.loyaltyCustomer }

    val loadingState = MutableLiveData<Boolean>()
    val errorState = MutableLiveData<Boolean>()

    /** Set to true when a screen playing a loyalty video must close (observed by VideoPlayerActivity). */
    val eventTriggered = MutableLiveData<Boolean>()

    /** Set to true when the video screen is being re-created, so it keeps its playback position. */
    val isActivityReCreated = MutableLiveData<Boolean>()
    /**
     * Writing isLoading both records the state and notifies onLoadingChanged; e.g. isLoading =
     * false calls onLoadingChanged(false).
     */
    var isLoading = false
        set(value) {
            field = value
            onLoadingChanged?.invoke(value)
        }
    /**
     * Reset to null when loadVehicleDashboard starts and set by LoyaltyBadgesHandler only on a
     * badge-points reply with error_cd 0.
     */
    val claimedPoints = MutableLiveData<ResultClaimedPoints?>()

    var onBadgeAction: ((BadgesDetails, String) -> Unit)? = null

    /**
     * Loads the quiz badge's questions. Only a reply with error_cd "0" reaches [onSuccess]
     * (QuizQuestionsCallback); a failed request shows the generic error and reports it to [onError].
     */
    fun getJimnyQuizQuestions(
        request: GetQuestionByBadgesUid,
        onSuccess: ((QuizQuestionsModel) -> Unit)?,
        onError: ((String) -> Unit)?
    ) {
        // Adding the subscribe result to disposables lets onCleared cancel a request still in
        // flight. Every callback is passed wrapped in IndexedConsumer3 with 0.
        disposables.add(
            loyaltyRequest.getJimnyQuizQuestions(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(IndexedConsumer3(0, TrueNotifier(this)))
                .doOnError(IndexedConsumer3(0, ResetLoadingHandler(this)))
                .doOnComplete { onLoadingChanged?.invoke(false) }
                .subscribe(
                    IndexedConsumer3(0, QuizQuestionsCallback(onSuccess)),
                    IndexedConsumer3(0, ErrorToastHandler12(this, onError))
                )
        )
    }

    /**
     * Submits the quiz answers and claims the badge in one call; a non-zero error_cd reports the
     * claim error text to [onError] (ClaimQuizResponseHandler).
     */
    fun submitandclaimJimnyQuiz(
        request: SubmitJimnyQuizRequest,
        onError: ((String) -> Unit)?,
        onSuccess: ((SubmitAndClaimJimnyQuizResponse) -> Unit)?
    ) {
        // doOnComplete sits upstream of subscribe, so for a successful reply
        // ClaimQuizResponseHandler runs first and loading turns off afterwards, when onComplete
        // follows onNext.
        disposables.add(
            loyaltyRequest.submitAndClaimJimnyQuiz(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(IndexedConsumer3(0, SuccessFlagNotifier2(this)))
                .doOnError(IndexedConsumer3(0, FalseResultOnError(this)))
                .doOnComplete { onLoadingChanged?.invoke(false) }
                .subscribe(
                    IndexedConsumer3(0, ClaimQuizResponseHandler(this, onError, onSuccess)),
                    IndexedConsumer3(0, ErrorWithMessageHandler(this, onError))
                )
        )
    }

    /**
     * Claims a badge. ClaimBadgeResultHandler judges the reply's error_cd, while the lambda below
     * handles a request that fails outright.
     */
    fun claimBadge2(
        request: ClaimBadgeRequest,
        onSuccess: (() -> Unit)?,
        onError: ((String) -> Unit)?
    ) {
        disposables.add(
            loyaltyRequest.claimBadge(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { disposable ->
                    onLoadingChanged?.invoke(true)
                }
                .doOnError {
                    // doOnError runs before the subscriber's error lambda, so loading is already
                    // off when the failure is reported.
                    onLoadingChanged?.invoke(false)
                }
                .doOnComplete {
                    // Runs after ClaimBadgeResultHandler has handled the reply, because onComplete
                    // follows onNext.
                    onLoadingChanged?.invoke(false)
                }
                .subscribe(
                    (
                            ClaimBadgeResultHandler(
                                onError,
                                this,
                                onSuccess
                            )
                            ),
                    { throwable ->
                        throwable.printStackTrace()
                        // When onError is null, only the stack trace is printed.
                        onError?.let { AdobeMobileInitializer.deliverStringResource(
                            application,
                            R.string.error,
                            "context.getString(R.string.error)",
                            it
                        ) }
                    }
                )
        )
    }

    // Loads the vehicle dashboard, then the loyalty dashboard for the customer's card, then the badge points.
    fun loadVehicleDashboard(
        onSuccess: (() -> Unit)?,
        onError: ((String) -> Unit)?
    ) {

        // Cleared first so observers see no old badge points while the chain runs; it is filled
        // again only if all three requests succeed.
        claimedPoints.value = null

        // The vehicle dashboard request uses the cached login's MOBILE, with "" sent when no login
        // model is stored.
        disposables.add(
            vehicleRequests.getVehicleDashBoard(
                VehicleDashboardRequestModel(
                    loginModel?.MOBILE
                        ?: ""
                )
            )
                .subscribeOn(Schedulers.io())
                .flatMap { vehicleResponse ->
                    store.setVehicleDetailsList(vehicleResponse.mapped_vehicle)
                    // This flatMap runs on the IO thread that emitted the vehicle reply. The
                    // customer is stored before customerProvider reads it, so the dashboard call
                    // uses this reply's card number, or "" when the reply has no customer.
                    store.setLoyaltyCustomer(vehicleResponse.loyalty?.cust_details)
                    val customerDahs = customerProvider()
                    loyaltyRequest.getLoyaltyDashboard(
                        LoyaltyDashRequest(
                            customerDahs?.card_no
                                ?: ""
                        )
                    )
                        .subscribeOn(Schedulers.io())
                }
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap { loyaltyResponse ->
                    if (loyaltyResponse.error_code == "0") {
                        // Setting value works here only because observeOn(mainThread) sits just
                        // above this flatMap. error_code is compared with the string "0", while
                        // the handlers test error_cd against the number 0.
                        loyaltyResult.value = loyaltyResponse.result
                        // The result is written to the store as well as to the LiveData.
                        store.saveLoyaltyResult(loyaltyResponse.result)
                        val customerLoyal = customerProvider()
                        // The badge-points call is subscribed on IO, and its reply reaches
                        // LoyaltyBadgesHandler.
                        loyaltyRequest.getLoyaltyBadgesPoint(LoyaltyDashRequest(customerLoyal?.card_no))
                            .subscribeOn(Schedulers.io())
                    } else {
                        // A failed dashboard shows the server's error_message, or R.string.error
                        // when that is null.
                        AppUtils.showToast(
                            application,
                            loyaltyResponse.error_message ?: application.getString(R.string.error)
                        )
                        // Returning an error skips the badge-points call and sends the chain to
                        // its error path. onError therefore also gets the generic delivery, after
                        // this toast.
                        Observable.error<BadgesClaimedPointsResponse>(Throwable("Loyalty Dashboard API failed"))
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { disposable ->
                    onLoadingChanged?.invoke(true)
                }
                .doOnError {

                    // doOnError and doOnComplete sit after both flatMaps, so they fire once for
                    // the whole chain, whichever of the three steps fails.
                    onLoadingChanged?.invoke(false)
                }
                .doOnComplete {
                    onLoadingChanged?.invoke(false)
                }
                .subscribe(
                    LoyaltyBadgesHandler(
                        onError,
                        this,
                        onSuccess
                    ),
                    { throwable ->
                        throwable.printStackTrace()
                        // On failure the listener receives false from doOnError first and then
                        // again here.
                        onLoadingChanged?.invoke(false)
                        // As in claimBadge2, nothing is delivered when onError is null.
                        onError?.let {
                            AdobeMobileInitializer.deliverStringResource(
                                application,
                                R.string.error,
                                "context.getString(R.string.error)",
                                it
                            )
                        }
                    }
                )
        )
    }

    /**
     * These helpers take the view model as a parameter instead of using this, and report loading
     * through its isLoading setter.
     */
    companion object {

        /**
         * Returns loyaltyResult at once, before any reply arrives; callers observe the returned
         * LiveData for the outcome. Both handlers get null as their second argument.
         */
        fun fetchLoyaltyDashboard(authViewModel: LoyaltyViewModel, cardNo: String): MutableLiveData<LoyaltyResult?> {
            authViewModel.disposables.add(

                authViewModel.loyaltyRequest
                    .getLoyaltyDashboard(LoyaltyDashRequest(cardNo))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { disposable ->
                        authViewModel.isLoading = true
                    }
                    .doOnError {
                        authViewModel.isLoading = false
                    }
                    .doOnComplete {
                        authViewModel.isLoading = false
                    }
                    .subscribe(      IndexedConsumer3(0, LoyaltyDashHandler(
                            authViewModel,
                            null
                        )),
                        IndexedConsumer3(0, ErrorToastHandler13(
                            authViewModel,
                            null
                        ))
                    )
            )
            // Every call returns the same LiveData instance, so repeated calls feed one observer
            // target.
            return authViewModel.loyaltyResult
        }



        /**
         * Fetches the loyalty transactions. TransactionResponseHandler gets the reply with null
         * for both of its callback arguments, and ErrorDisplayHandler gets any failure.
         */
        fun fetchLoyaltyTransactions(
            authViewModel: LoyaltyViewModel,
            request: LoyaltyTransactionRequest
        ) {
            // Loading goes on at subscription and off on error or completion, all through
            // isLoading.
            authViewModel.disposables.add(
                authViewModel.loyaltyRequest.getLoyaltyTransactions(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { disposable ->
                        authViewModel.isLoading = true
                    }
                    .doOnError {
                        authViewModel.isLoading = false
                    }
                    .doOnComplete {
                        authViewModel.isLoading = false
                    }
                    .subscribe(
                        IndexedConsumer3(0, TransactionResponseHandler(
                                authViewModel,
                                null, null
                            )) ,
                        IndexedConsumer3(0, ErrorDisplayHandler(
                                authViewModel,
                                null
                            ))
                    )
            )
        }

    }

    /** Loads the "why choose us" cards of the enrolment screen; loading goes through isLoading. */
    fun getWhyChooseUs(onSuccess: (ArrayList<com.ixsator.rewards.data_model.WhyChooseUsData>) -> Unit, onError: (String) -> Unit) {
        // Here the disposable is added through let after subscribe, which has the same effect as
        // wrapping the chain in disposables.add.
        loyaltyGetRequest.getWhyChooseUs()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .doOnSubscribe { isLoading = true }
            .doOnError { isLoading = false }
            .doOnComplete { isLoading = false }
            .subscribe(WhyChooseUsCallback(this, onError, onSuccess), {
                it.printStackTrace()
                // onError always receives the resolved R.string.error text, never the exception's
                // message.
                onError(application.getString(com.ixsator.rewards.R.string.error))
            })
            .let { disposables.add(it) }
    }

}
