/*
 * Shows a bottom sheet that sends a one-time code to a chosen phone number, by SMS or by call, and
 * checks what the user types against it before handing the vehicle back. Callers build it through
 * Factory or the companion's newInstance, which pack the vehicle, the number and the call flag
 * into the arguments. onViewCreated unpacks them, fills the header, picks or reuses a code and
 * sends it at once. Each send starts a resend wait, and the first send also starts one overall
 * countdown, guarded by timerRunning. The current code is kept both in the otp field and in
 * LoginViewModel storage; the resend links and refreshOtpState read it back from storage.
 */
package addcar

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelStoreOwner
import app.databinding.AddCarOtpBottomSheetBinding
import app.listeners.AnalyticsTracker
import app.listeners.AppPreferences
import app.listeners.AppUtils
import app.rewards.callbacks.LoginViewModel
import app.rewards.callbacks.VehicleViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixsator.rewards.CRMApplication
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.SendOTPRequest
import com.ixsator.rewards.data_model.SendOTPViaCallRequest
import com.ixsator.rewards.data_model.VehicleDetailsResultModel
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.getViewModel

class OtpDialogFragment :
    BottomSheetDialogFragment() {
    /**
     * Counts finished resend waits across all sends; the call link appears only when a wait
     * finishes while this is 1.
     */
    var retryCount = 0
    /**
     * Assigned only when a send starts the overall countdown, so it is read only behind a
     * timerRunning check; reading a lateinit before assignment throws.
     */
    private lateinit var countDownTimer: CountDownTimer
    /**
     * Set by the first send and cleared only after a successful submit, so later sends never start
     * a second countdown and onViewCreated reuses the stored code.
     */
    var timerRunning = false

    class Factory {
        fun newInstance(
            carModel: VehicleDetailsResultModel,
            selectedNumber: String?,
            otpViaCall: Boolean?
        ): OtpDialogFragment {
            val dialog = OtpDialogFragment()
            val bundle = Bundle()
            bundle.putParcelable("vehicleDetails", carModel)
            bundle.putString("selectedNumber", selectedNumber)
            bundle.putString("otp_module", "add vehicle")
            // A null flag is stored as false, so the argument is always written.
            otpViaCall?.let {
                bundle.putBoolean("isOtpViaCall", it)
            } ?: bundle.putBoolean("isOtpViaCall", false)
            dialog.arguments = bundle
            return dialog
        }
    }

    private var binding: AddCarOtpBottomSheetBinding? = null
    lateinit var vehicleDetails: VehicleDetailsResultModel
    var selectedNumber: String? = null
    private var otpViaCall = false
    private var otpModule = ""

    /**
     * Replaced in onViewCreated before the first send, so both the sends and the submit check use
     * the generated or stored code.
     */
    var otp = "1234"
    private val resendSeconds = 5L
    /**
     * 5 * 60 * 1000 = 300,000 ms.
     */
    private var countdownMillis = 5 * 60 * 1000L

    val applicationContext: CRMApplication by lazy {
        context?.applicationContext as CRMApplication
    }

    /**
     * Scoped to the host activity, so it is the same instance the activity sees; it supplies the
     * mobile number, the customer name and detailsListener.
     */
    val userViewModel: VehicleViewModel by lazy {
        getViewModel<VehicleViewModel>(ownerProducer = { activity as ViewModelStoreOwner }) as VehicleViewModel
    }

    val otpService: LoginViewModel by lazy {
        getViewModel<LoginViewModel>(ownerProducer = { activity as ViewModelStoreOwner }) as LoginViewModel
    }

    private val appPreferences: AppPreferences by lazy {
        getKoin().get(AppPreferences::class) as AppPreferences
    }

    /**
     * The Int goes out as the last field of SendOTPRequest; the automatic first send passes 0 and
     * the resend link passes 1.
     */
    fun sendOtpSms(otpViaCall:Int) {
        AnalyticsTracker
            .trackEvent("MSIL Rewards-Select Number", "MSIL Rewards-Select Number", "Submit")

        activity?.let {
            val networkAvailable = AppUtils.isNetworkAvailable(it)
            if (networkAvailable) {
                startResendTimer()
                if (!timerRunning) {
                    countDownTimer = CountDownTimerImpl(countdownMillis, this).apply { start() }
                    timerRunning = true
                }
                otpService.sendOtpSms(
                    SendOTPRequest(
                        otp,
                        userViewModel.mobile ?: "",
                        selectedNumber,
                        otpModule,
                        vehicleDetails.p_RegOUT,
                        "",
                        otpViaCall
                    )
                ) {

                }
                // The let yields true or null. Null (no network) falls through the elvis to the
                // no-internet toast, and so does a missing activity.
                true
            } else {
                null
            }
        } ?: context?.let { context ->
            AppUtils.showToast(context, getString(R.string.no_internet))
        }
    }

    fun sendOtpViaCall() {
        activity?.let {
            val networkAvailable = AppUtils.isNetworkAvailable(it)
            if (networkAvailable) {
                startResendTimer()
                if (!timerRunning) {
                    countDownTimer = CountDownTimerImpl(countdownMillis, this).apply { start() }
                    timerRunning = true
                }

                // A selected number N is dialled as "0091N", and the current otp is appended to
                // the callback URL's query.
                otpService.sendOtpViaCall(
                    SendOTPViaCallRequest(
                        "00910000000000",
                        "0091$selectedNumber",
                        "https://comms-ind.tatacommunications.com/visual-designer/services/apps/YOUR_APP_ID/controller?otp=$otp"
                    )
                ) {
                    // The success toast shows only when AppUtils.isNotEmpty accepts the response.
                    if (AppUtils.isNotEmpty(it)) {
                        context?.let { context ->
                            AppUtils.showToast(
                                context,
                                getContext()?.getString(R.string.otp_via_call_success) ?: ""
                            )
                        }
                    }
                }
                true
            } else {
                null
            }
        } ?: run {
            context?.let { context ->
                AppUtils.showToast(context, getString(R.string.no_internet))
            }
            // When the call cannot be placed, the resend link is shown so the user can fall back
            // to SMS.
            binding?.textResend?.visibility = View.VISIBLE
        }
    }

    private fun startResendTimer() {
        binding?.textViaCall?.visibility = View.INVISIBLE

        // Waits resendSeconds * 60 * 1000 = 300,000 ms with one-second ticks. Every send creates a
        // new timer that is never cancelled, and all of them share retryCount.
        object : CountDownTimer(resendSeconds * 60 * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Nothing to update while counting down
            }

            override fun onFinish() {
                // Offer the call option after the second expired resend wait
                if (retryCount == 1) {
                    binding?.textViaCall?.visibility = View.VISIBLE
                }
                retryCount += 1
            }
        }.start()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The guard keeps cancel from touching countDownTimer before any send has assigned it.
        if (timerRunning) {
            countDownTimer.cancel()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // vehicleDetails must arrive here, because it is lateinit and is read further down for the
        // header.
        arguments?.let {
            it.getParcelable<VehicleDetailsResultModel>("vehicleDetails")?.let { carData ->
                vehicleDetails = carData
            }
            it.getString("selectedNumber")?.let { number ->
                selectedNumber = number
            }
            it.getString("otp_module")?.let { module ->
                otpModule = module
            }
            otpViaCall = it.getBoolean("isOtpViaCall")
        }

        binding?.textResend?.setOnClickListener(View.OnClickListener {
            otpService.saveOtp(AppUtils.generateOtp())
            // Reads the freshly saved code back from storage; the !! assumes storage returns it
            // right after saveOtp.
            otp = otpService.getStoredToken()!!
            sendOtpSms(1)
        })

        binding?.textViaCall?.setOnClickListener {
            otpService.saveOtp(AppUtils.generateOtp())
            otp = otpService.getStoredToken()!!

            sendOtpViaCall()
        }

        binding?.apply {
            textCarName.visibility = View.VISIBLE
            textRegNo.visibility = View.VISIBLE
            textGreeting.visibility = View.VISIBLE
            textCarName.text = AppUtils.capitalizeWords(vehicleDetails.p_Model)
            textRegNo.text = vehicleDetails.p_RegOUT
            textGreeting.text =
                AppUtils.capitalizeWords("Hi " + userViewModel.loginModel?.CUST_NAME + "!")

            // Show the first two and the digits from the eighth on, mask the rest
            textOtpLabel.text = getString(R.string.enter_otp_text) + " " +selectedNumber!!.mapIndexed {index:Int, ch:Char ->
                    when {
                            // With selectedNumber "0123456789", indexes 0–1 and 7 onward stay,
                            // giving "01*****789". A null number throws at the !! above.
                            index in 0..1 -> ch
                            index < 7 -> '*'
                            else -> ch
                    }
            }.joinToString("")


            // A running countdown means a code was already sent, so the stored one is kept;
            // otherwise a new code is generated and saved before sending.
            if (timerRunning) {
                otp = otpService.getStoredToken().toString()
            } else {
                otp = AppUtils.generateOtp()
                otpService.saveOtp(otp)
            }

            // The code goes out as soon as the view is ready, with no user action needed.
            if (otpViaCall) {
                sendOtpViaCall()
            } else {
                sendOtpSms(0)
            }


            imageClear.setOnClickListener {
                dismiss()
            }
            buttonSubmit.setOnClickListener {
                // The emptiness check makes a blank entry fail even if otp were blank.
                if (pinView.text.toString().isNotEmpty() && pinView.text.toString() == otp) {
                    context?.let { context ->
                        AppUtils.showToast(context, getString(R.string.otp_success))
                    }
                    textOtpError.visibility = View.GONE
                    // Captured before dismiss, because a removed fragment's parentFragmentManager
                    // throws when read later in the delayed block.
                    val fragmentManager = parentFragmentManager
                    // The verified car goes back to the screen's details listener, which adds it
                    // to the account (as ActionClickListener2 kind 3 does for this dialog).
                    userViewModel.detailsListener?.invoke(vehicleDetails, selectedNumber, null)
                    dismiss()

                    // Blocks a second submit during the 500 ms delay.
                    buttonSubmit.isEnabled = false
                    // After 500 ms on the main thread, the overall countdown is stopped and the
                    // thank-you sheet is shown on the captured manager.
                    Handler(Looper.getMainLooper()).postDelayed({
                        if (timerRunning) {
                            timerRunning = false
                            countDownTimer.cancel()
                        }
                        val thankYouDialogFragment = ThankYouDialogFragment()
                        thankYouDialogFragment.show(fragmentManager, ThankYouDialogFragment::class.java.name)
                    }, 500)
                } else {
                    context?.let { context ->
                        AppUtils.showToast(context, getString(R.string.otp_failed))
                    }
                    textOtpError.visibility = View.VISIBLE
                    textOtpError.text = getString(R.string.incorrect_code)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = AddCarOtpBottomSheetBinding.inflate(inflater, container)
        return binding?.rootView
    }

    /**
     * Re-reads the OTP state after the vehicle list changed: while the countdown runs, the OTP
     * kept in storage is the one to check against (as when the dialog opens).
     */
    fun refreshOtpState() {
        if (timerRunning) {
            otp = otpService.getStoredToken().toString()
        }
    }

    companion object {
        /**
         * TAG is Factory's class name, not this fragment's.
         */
        val TAG = Factory::class.java.name

        /** Same as [Factory.newInstance]. */
        fun newInstance(carModel: VehicleDetailsResultModel, selectedNumber: String?, otpViaCall: Boolean?): OtpDialogFragment =
            Factory().newInstance(carModel, selectedNumber, otpViaCall)
    }
}
