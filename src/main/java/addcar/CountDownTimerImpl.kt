/*
 * Counts down the given time in one-second steps. Ticks do nothing; only the end has an effect.
 */
package addcar

import android.os.CountDownTimer

/**
 * Runs while [OtpDialogFragment]'s last OTP stays valid: until it finishes a resend or call reuses
 * the stored code, and once it finishes the dialog's timerRunning flag drops so that the next
 * request makes a new code.
 */
class CountDownTimerImpl(millisInFuture: Long, private val dialog: OtpDialogFragment) :
    CountDownTimer(millisInFuture, 1000) {

    override fun onTick(millisUntilFinished: Long) {
    }

    /**
     * Clearing the flag is the timer's only effect. The dialog decides what its next request does.
     */
    override fun onFinish() {
        dialog.timerRunning = false
    }
}
