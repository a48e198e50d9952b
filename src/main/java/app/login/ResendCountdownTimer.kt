/*
 * Counts down 31 seconds in one-second steps, writing mm:ss into the fragment's blue resend label,
 * then swaps it for the black resend label and the call option. It reads the fragment's binding
 * and retryCount directly.
 */
package app.login

import android.os.CountDownTimer
import android.view.View
import androidx.core.content.ContextCompat
import com.ixsator.rewards.R
import java.util.Locale
import java.util.concurrent.TimeUnit

class ResendCountdownTimer(
    private val fragment: LoginOtpFragment
) : CountDownTimer(TIMEOUT, TIMER_INTERVAL) {
    override fun onFinish() {
        // Any exception while touching the views is caught and ignored.
        try {
            fragment.binding.tvResendBlue?.visibility = View.INVISIBLE
            fragment.binding.tvResendBlack?.visibility = View.VISIBLE
            fragment.binding.tvOtpViaCall?.visibility = View.VISIBLE
            // At three or more retries the black resend label is disabled and greyed.
            if (fragment.retryCount >= 3) {
                fragment.binding.tvResendBlack.isEnabled = false
                fragment.binding.tvResendBlack.setTextColor(
                    ContextCompat.getColor(
                        fragment.requireContext(),
                        R.color.dark_grey
                    )
                )
            }

        } catch (e: Exception) {

        }
    }

    /**
     * For 30500 ms left, minutes are 0 and seconds 30 − 0 = 30, giving "00:30".
     */
    override fun onTick(millisUntilFinished: Long) {
        val time = String.format(
            Locale.getDefault(), "%02d:%02d",
            TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
            TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(
                TimeUnit.MILLISECONDS.toMinutes(
                    millisUntilFinished
                )
            )
        )
        // Skips the update once the fragment is detached from its activity.
        if (fragment.activity != null) {
            fragment.binding.tvResendBlue?.text = time
        }
    }

    companion object {
        private const val TIMEOUT = 31000L
        const val TIMER_INTERVAL = 1000L
    }
}
