/*
 * Drives a 30-second countdown in one-second ticks. Every text and visibility change goes through
 * the sheet's nullable binding, so ticks after the view is gone change nothing.
 */
package addcar

import android.os.CountDownTimer
import android.view.View
import java.util.Locale

/**
 * The resend wait of [OtpBottomSheet]: while it counts down, the resend link shows the seconds
 * left (so a tap on it does nothing) and the call option is hidden; when it finishes the link reads
 * "Resend" again and the call option is offered.
 */
class ActionCallbacks(private val sheet: OtpBottomSheet) : CountDownTimer(RESEND_WAIT_MILLIS, 1000) {

    init {
        sheet.binding?.textViaCall?.visibility = View.INVISIBLE
    }

    override fun onTick(millisUntilFinished: Long) {
        // Integer division drops the remainder: 29 400 ms left gives 29 seconds, shown as 00:29.
        val seconds = millisUntilFinished / 1000
        sheet.binding?.textResend?.text =
            String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60)
    }

    override fun onFinish() {
        sheet.binding?.textResend?.text = "Resend"
        sheet.binding?.textViaCall?.visibility = View.VISIBLE
    }

    private companion object {
        const val RESEND_WAIT_MILLIS = 30_000L
    }
}
