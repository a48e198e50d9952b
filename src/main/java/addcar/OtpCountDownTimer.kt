/*
 * A one-second countdown whose ticks do nothing. It exists only to clear the sheet's flag when the
 * given time runs out.
 */
package addcar

import android.os.CountDownTimer

/**
 * Runs while [OtpBottomSheet]'s last OTP stays valid: until it finishes the sheet resends the
 * stored code, and once it finishes the sheet's timerStarted flag drops so that the next request
 * makes a new code.
 */
class OtpCountDownTimer(millisInFuture: Long, private val sheet: OtpBottomSheet) :
    CountDownTimer(millisInFuture, 1000) {

    override fun onTick(millisUntilFinished: Long) {
    }

    /**
     * A new timer is started only after this flag has dropped to false.
     */
    override fun onFinish() {
        sheet.timerStarted = false
    }
}
