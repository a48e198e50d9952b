/*
 * Handles the tap that asks for the OTP by voice call. It requires an activity and a network,
 * chooses which OTP to speak from the sheet's timerStarted state, and starts the resend wait. It
 * starts the validity timer only when none runs, then sends the call request through the sheet's
 * OTP view model.
 */
package addcar

import android.view.View
import app.listeners.AppUtils
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.SendOTPViaCallRequest

/**
 * The "get the OTP on a call" link of [OtpBottomSheet]: while the sheet's OTP timer runs the stored
 * code is spoken again, otherwise a new one is made and stored first; the call is requested for
 * the sheet's mobile number and [OtpCallSuccessHandler] confirms it with a toast. The resend wait
 * and the OTP timer start as they do for an SMS request.
 */
class OtpViaCallClickListener(private val sheet: OtpBottomSheet) : View.OnClickListener {
    override fun onClick(v: View?) {
        // A detached sheet has no activity, so the tap is ignored.
        val activity = sheet.activity ?: return
        if (!AppUtils.isNetworkAvailable(activity)) {
            AppUtils.showToast(activity, sheet.getString(R.string.no_internet))
            return
        }
        // While timerStarted is true the earlier code is still valid, so the call repeats the code
        // already sent.
        if (sheet.timerStarted) {
            sheet.otp = sheet.otpViewModel.getStoredToken().toString()
        } else {
            sheet.otp = AppUtils.generateOtp()
            sheet.otpViewModel.saveOtp(sheet.otp)
        }
        // As for an SMS request: the resend wait starts, and the OTP timer unless it already runs.
        ActionCallbacks(sheet).start()
        if (!sheet.timerStarted) {
            // timerStarted is set only after the timer starts, and OtpCountDownTimer clears it on
            // finish.
            sheet.countdown_timer_same_otp = OtpCountDownTimer(sheet.timeoutMillis, sheet)
            sheet.countdown_timer_same_otp.start()
            sheet.timerStarted = true
        }
        // The sheet's mobile number gets the shown prefix, and the OTP goes into the third
        // argument's otp query parameter.
        sheet.otpViewModel.sendOtpViaCall(
            SendOTPViaCallRequest(
                "00910000000000",
                "0091${sheet.mobileNumber}",
                "https://comms-ind.tatacommunications.com/visual-designer/services/apps/YOUR_APP_ID/controller?otp=${sheet.otp}"
            ),
            OtpCallSuccessHandler(sheet)
        )
    }
}
