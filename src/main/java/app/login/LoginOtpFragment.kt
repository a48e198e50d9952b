/*
 * Runs the OTP step of login: it makes a code on the device, stores it in the shared
 * LoginViewModel, asks the view model to send it by SMS, then checks what the user types against
 * that local copy. A validity timer starts only once per fragment instance. A resend countdown
 * restarts on each request and swaps which resend labels are visible. When the code matches, the
 * view model fetches the login response. The success callback saves it to preferences, sends
 * hashed identity and login events to Adobe Edge and Treasure Data, and finally requests an auth
 * token. Helper classes receive the fragment itself so they can reach its internal members.
 */
package app.login

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.adobe.marketing.mobile.Edge
import com.adobe.marketing.mobile.ExperienceEvent
import com.adobe.marketing.mobile.edge.identity.AuthenticatedState
import com.adobe.marketing.mobile.edge.identity.Identity
import com.adobe.marketing.mobile.edge.identity.IdentityItem
import com.adobe.marketing.mobile.edge.identity.IdentityMap
import com.ixsator.rewards.CRMApplication
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.SendOTPRequest
import app.databinding.FragmentOtpBinding
import app.rewards.callbacks.LoginViewModel
import app.listeners.AdobeAnalytics
import app.listeners.AnalyticsTracker
import app.listeners.AppPreferences
import app.listeners.AppUtils
import app.listeners.SaveLoginModelsAction
import com.treasuredata.android.TreasureData
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class LoginOtpFragment : Fragment() {

    /**
     * Assigned only inside requestOtp when no validity timer is running, so it must not be read
     * before isTimerRunning is true.
     */
    internal lateinit var countdown_timer_same_otp: CountDownTimer
    /**
     * Replaced in onViewCreated before any check can run, either by a freshly generated code or by
     * the token read back from the view model.
     */
    internal var otp = "1234"
    internal lateinit var binding: FragmentOtpBinding
    /**
     * 300000 ms is five minutes, the length given to OtpCountDownTimer.
     */
    internal var timerMillis = 300000L
    /**
     * Scoped to the activity, so pendingMobile from the previous screen and the saved token
     * outlive this fragment's view.
     */
    internal val viewModel by sharedViewModel<LoginViewModel>()
    private val application: CRMApplication by lazy { context?.applicationContext as CRMApplication }
    private val analytics by inject<AppPreferences>()
    /**
     * Also decides in onViewCreated whether to reuse the stored code or make and send a new one.
     */
    internal var isTimerRunning = false
    private val resendDelaySeconds = 5L
    internal var retryCount = 0

    companion object {
        /**
         * Sent as the trigger source both for the first send and for a tap on the resend label.
         */
        const val DEFAULT_VALUE = 0
    }

    private fun requestOtp(triggerSource: Int) {
        activity?.let { activityNotNull ->
            if (AppUtils.isNetworkAvailable(activityNotNull)) {
                // The resend countdown restarts on every request, but the validity timer starts
                // only if none is running, so a resend does not extend it.
                startResendCountdown()
                if (!isTimerRunning) {
                    countdown_timer_same_otp = OtpCountDownTimer(timerMillis, this)
                    countdown_timer_same_otp.start()
                    isTimerRunning = true
                }
                // Sends the current otp field, so a resend delivers the same code rather than a
                // new one.
                viewModel.sendOtpSms(
                    request =
                    SendOTPRequest(
                        otp,
                        viewModel.pendingMobile,
                        viewModel.pendingMobile,
                        "login",
                        "",
                        "",
                        triggerSource
                    ),
                    null
                )
                // A non-null result keeps the elvis fallback from running; it runs only when the
                // activity is null or the network is down.
                true
            } else null
        } ?: run {
            // On failure, the tappable resend label and the call option are shown so the user can
            // retry at once.
            context?.let { AppUtils.showToast(it, getString(R.string.no_internet)) }
            binding.tvResendBlue.visibility = View.INVISIBLE
            binding.tvResendBlack.visibility = View.VISIBLE
            binding.tvOtpViaCall.visibility = View.VISIBLE
        }
    }

    /** The running resend countdown, if any. */
    private var resendTimer: CountDownTimer? = null

    /** Stops the resend countdown, e.g. when the OTP is requested by call instead. */
    internal fun cancelResendTimer() {
        resendTimer?.cancel()
        // Clearing the reference makes a second cancel call a no-op.
        resendTimer = null
    }

    /** The timer for which the last OTP stays valid (the same as countdown_timer_same_otp). */
    internal var sameOtpTimer: CountDownTimer
        get() = countdown_timer_same_otp
        set(value) {
            // Writing here replaces the timer that onStop cancels.
            countdown_timer_same_otp = value
        }

    internal fun startResendCountdown() {
        binding.tvResendBlue.visibility = View.VISIBLE
        binding.tvResendBlack.visibility = View.INVISIBLE
        binding.tvOtpViaCall.visibility = View.INVISIBLE

        // start() returns the same timer, so the field holds the running instance that
        // cancelResendTimer can stop.
        resendTimer = ResendCountdownTimer(this).start()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOtpBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * The heading joins a string resource with the number, which is why the lint check is
     * suppressed.
     */
    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)
        // Without this, links inside the terms text would not respond to taps.
        binding.tvOtpTerms.movementMethod = LinkMovementMethod.getInstance()
        AppUtils.mobileNumber = viewModel.pendingMobile
        binding.tvOtp.text = getString(R.string.enter_otp) + " " + viewModel.pendingMobile

        if (isTimerRunning) {
            // With a timer already running (for example, the view was rebuilt), the code saved
            // earlier is read back so the sent SMS still matches.
            otp = viewModel.getStoredToken().toString()
        } else {
            otp = AppUtils.generateOtp()
            // Saved before sending so a later view recreation can restore it.
            viewModel.saveOtp(otp)
            requestOtp(DEFAULT_VALUE)
        }
        binding.tvResendBlack.setOnClickListener { requestOtp(DEFAULT_VALUE) }
        binding.tvOtpViaCall.setOnClickListener {
            viewModel.triggerCallOtp(
                viewModel.pendingMobile,
                AppUtils.getDeviceId(context),
                OtpViaCallHandler(this)
            )
        }
        binding.tvChangeMobileNo.setOnClickListener {
            // Returns to the previous back-stack entry, where the number was entered.
            activity?.supportFragmentManager?.popBackStack()
        }
        binding.etOTP.setOnEditorActionListener(OtpEditorActionListener(this))
        binding.btnOtpFragment.setOnClickListener {
            verifyOtp()
        }
        binding.tvFaq.setOnClickListener { FaqActivity.gotoNextView(requireActivity()) }

    }

    internal fun verifyOtp() {
        val userEnteredOtp = binding.etOTP.text.toString()
        // Passes only for exactly four characters equal to otp; "12345" or a mismatched "1235"
        // falls to the error branch.
        if (userEnteredOtp.isNotEmpty() && userEnteredOtp.length == 4 && userEnteredOtp == otp) {
            application.logItemEventWithProperties("LoginButtonClick", "LoginButton_Click","OTP Screen", mutableMapOf<String, String?>())
            activity?.let {
                if (AppUtils.isNetworkAvailable(it)) {
                    // Disabled while the request is in flight to block double submits; both
                    // callbacks and onResume enable it again.
                    binding.btnOtpFragment.isEnabled = false
                    viewModel.getLoginResponse(viewModel.pendingMobile,
                            {
                                binding.btnOtpFragment.isEnabled = true
                                // it is the login response list that is stored into the
                                // preferences.
                                AppUtils.editPreferences(
                                    analytics.crmPreferences,
                                    SaveLoginModelsAction(
                                        analytics,
                                        it
                                    )
                                )

                                val phone: String = viewModel.pendingMobile
                                // Ensure phone is hashed before building identity
                                val phoneSHA256: String? = if (phone.isEmpty()) {
                                    ""
                                } else {
                                    AppUtils.sha256Hex(phone)
                                }
                                // Falls back to an empty string if hashing returns null, because
                                // IdentityItem needs a non-null id.
                                val myPhoneSHA256Value = AppUtils.sha256Hex(phone) ?: ""
                                val authState = AuthenticatedState.AUTHENTICATED
                                val phoneIdentity = IdentityItem(
                                    myPhoneSHA256Value,
                                    authState,
                                    true
                                )
                                // Add the hashed phone identity to a new identity map
                                val mybuilder = IdentityMap()
                                // Registers the hashed number under the "Phone_SHA256" namespace
                                // before the login event is sent.
                                mybuilder.addItem(phoneIdentity, "Phone_SHA256")
                                Identity.updateIdentities(mybuilder)

                                val ecid = AdobeAnalytics.viewModel.ecid
                                // This map is the XDM payload of the Edge login event; the ECID
                                // comes from AdobeAnalytics' view model.
                                val userLoginMap = mutableMapOf(
                                    "eventType" to "mobile.user.login",
                                    "_maruti" to mutableMapOf(
                                        "identities" to mutableMapOf("ecid" to ecid, "hashedphoneSHA256" to phoneSHA256),
                                        "userInfo" to mutableMapOf("authenticatedState" to "authenticated")
                                     ),
                                    "web" to mutableMapOf("webPageDetails" to mutableMapOf("name" to "Rewards-Login-Enter OTP", "siteSection" to "AcmeApp")),
                                )
                                val event = ExperienceEvent.Builder()
                                    .setXdmSchema(userLoginMap)
                                    .build()
                                Edge.sendEvent(event)

                                viewModel.onProgressChanged?.invoke(2)

                                // Reads only the first record of the response list.
                                val svocId = it[0].SVOC_ID.toString()
                                var mobile =
                                    if (it[0].MOBILE != null) it[0].MOBILE as String else ""

                                // This local name hides the analytics preferences field for the
                                // rest of the block.
                                val analytics = AnalyticsTracker.buildCommonParams().apply {
                                    put("svoc_id", svocId)
                                    put("mobile", AppUtils.sha256Hex(mobile))
                                    put("mobile_plain", mobile) // Without SHA 256
                                    put("mobile_enc", AppUtils.encryptString(mobile)) // Mobile encryption
                                    // The date is formatted in UTC, so a login at 03:00 in a
                                    // UTC+5:30 zone is logged under the previous calendar day.
                                    put("login_date",  SimpleDateFormat("yyyy-MM-dd").apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Calendar.getInstance().time))
                                }
                                TreasureData.sharedInstance().addEvent("acme_src_prd","reward_mobile_login", analytics)
                                TreasureData.sharedInstance().uploadEvents()

                                // Runs after all tracking calls, as the last step of a successful
                                // login.
                                viewModel.requestXaneAuthToken(viewModel.pendingMobile,  AppUtils.getDeviceId(context) )
                            }, { error ->
                                // Handle authentication errors
                                binding.btnOtpFragment.isEnabled = true
                                context?.let { AppUtils.showToast(it, error) }
                            })
                    true
                } else null
            } ?: context?.let { AppUtils.showToast(it, getString(R.string.no_internet)) }
        } else {
            // A wrong or short code re-enables the button and puts the error on the field, so the
            // user can correct it in place.
            binding.btnOtpFragment.isEnabled = true
            binding.etOTP.error = getString(R.string.enter_valid_otp)
            binding.etOTP.requestFocus()
        }
    }

    override fun onStop() {
        super.onStop()
        // The guard avoids touching the lateinit timer when it was never assigned.
        if (isTimerRunning) countdown_timer_same_otp.cancel()
    }

    override fun onResume() {
        super.onResume()
        // Re-enables the button in case the view was left while a login request had it disabled.
        binding.btnOtpFragment.isEnabled = true
        AnalyticsTracker.trackPageView(
            "Rewards-Login-Enter OTP"
        )
        AdobeAnalytics.trackPageView(
            "Rewards-Login-Enter OTP"
        )
    }
}
