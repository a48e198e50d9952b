/*
 * Counts down the OTP validity window in one-second steps and clears the login fragment's timer
 * flag when the window ends.
 */
package app.login

import android.os.CountDownTimer

/**
 * Runs while [LoginOtpFragment]'s last OTP stays valid (timerMillis, 5 minutes): until it finishes,
 * a resend reuses the stored code; once it finishes the fragment's isTimerRunning flag drops so that
 * the next request makes a new code. The same timer the add-car OTP sheets use
 * (addcar.OtpCountDownTimer / CountDownTimerImpl).
 */
class OtpCountDownTimer(millisInFuture: Long, private val fragment: LoginOtpFragment) :
    CountDownTimer(millisInFuture, 1000) {

    /**
     * The per-second ticks are ignored; only the end of the window matters.
     */
    override fun onTick(millisUntilFinished: Long) {
    }

    override fun onFinish() {
        fragment.isTimerRunning = false
    }
}
