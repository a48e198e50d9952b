/*
 * Shows a bottom sheet that generates an OTP, saves it in the login view model, sends it by SMS
 * for the given mobile number and module, and starts one countdown. onCreateView stores the
 * binding so onViewCreated can wire the resend, call, clear and submit taps; ClickDispatcher kind
 * 0 then compares the typed PIN with otp and invokes a listener on the activity-scoped
 * VehicleViewModel. Dismissing the sheet cancels the countdown if it was started.
 */
package addcar

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelStoreOwner

import app.databinding.AddCarOtpBottomSheetBinding
import app.listeners.AppUtils
import app.listeners2.ClickDispatcher2
import app.listeners2.ClickHandler2
import app.rewards.callbacks.LoginViewModel
import app.rewards.callbacks.VehicleViewModel
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.SendOTPRequest
import org.koin.androidx.viewmodel.ext.android.getViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class OtpBottomSheet : BottomSheetDialogFragment() {
    var binding: AddCarOtpBottomSheetBinding? = null
    /**
     * Both view models are scoped to the host activity, so listeners and the mobile number are
     * shared with other screens; the cast throws if the fragment has no activity yet.
     */
    val sharedViewModel: Lazy<VehicleViewModel> = lazy { getViewModel<VehicleViewModel>(ownerProducer = { activity as ViewModelStoreOwner }) }
    
    var otp = "1234"
    var mobileNumber: String = ""
    var otpModule: String = ""
    var attempts = 0
    val resendLimit = 5L
    lateinit var countdown_timer_same_otp: CountDownTimer
    var timeoutMillis = 300000L
    var timerStarted = false
    val otpViewModel: LoginViewModel by lazy { getViewModel<LoginViewModel>(ownerProducer = { activity as ViewModelStoreOwner }) }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // timerStarted guards the lateinit timer, which throws
        // UninitializedPropertyAccessException if read before requestOtp assigns it.
        if (timerStarted) {
            countdown_timer_same_otp.cancel()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedState: Bundle?) {
        super.onViewCreated(view, savedState)
        mobileNumber = arguments?.getString("updated_mobile_number") ?: ""
        otpModule = arguments?.getString("otp_module") ?: ""
        otp = AppUtils.generateOtp()
        otpViewModel.saveOtp(otp)
        // timerStarted is true only if this instance already ran requestOtp, so a repeated view
        // creation keeps the value read from otpViewModel instead of the new OTP.
        if (timerStarted) otp = "${otpViewModel.getStoredToken()}"
        requestOtp(0)
        binding?.apply {
            textResend.setOnClickListener(ClickHandler2(4, this, this@OtpBottomSheet))
            textViaCall.setOnClickListener(OtpViaCallClickListener(this@OtpBottomSheet))
            imageClear.setOnClickListener(ClickDispatcher2(5, this@OtpBottomSheet))
            // Keeps the first two digits and everything from the eighth on; the rest are masked
            textOtpLabel.text = "${getString(R.string.enter_otp_text)} " + buildString {
                // Example: 9876543210 shows as 98*****210.
                mobileNumber.forEachIndexed { index, c ->
                    if (index in 2..6) append("*") else append(c)
                }
            }
            buttonSubmit.setOnClickListener(ClickDispatcher(0, this, this@OtpBottomSheet))
        }
    }

    fun requestOtp(verificationId: Int) {
        ActionCallbacks(this).start()
        // The countdown is created once per instance; later calls still send an SMS but keep the
        // running timer.
        if (!timerStarted) {
            countdown_timer_same_otp = OtpCountDownTimer(timeoutMillis, this)
            countdown_timer_same_otp.start()
            timerStarted = true
        }
        otpViewModel.sendOtpSms(
            SendOTPRequest(
                otp,
                sharedViewModel.value.mobile ?: "",
                sharedViewModel.value.mobile,
                otpModule,
                "",
                mobileNumber,
                verificationId
            ),
            null
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedState: Bundle?): View {
        // The binding must be kept here, because onViewCreated wires listeners only through
        // binding?.apply.
        val inflated = AddCarOtpBottomSheetBinding.inflate(inflater, container).also { binding = it }
        return inflated.rootView
    }

    companion object Factory {
        @JvmStatic
        fun newInstance(mobileNumber: String, otpModule: String): OtpBottomSheet {
            val fragment = OtpBottomSheet()
            val bundle = Bundle()
            bundle.putString("updated_mobile_number", mobileNumber)
            bundle.putString("otp_module", otpModule)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Factory::class names the companion object, so TAG ends in $Factory rather than naming
         * the fragment class.
         */
        @JvmField
        val TAG: String = Factory::class.java.name
    }
}
