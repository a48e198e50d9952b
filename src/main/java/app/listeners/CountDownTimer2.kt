package app.listeners

import android.os.CountDownTimer
import java.text.DecimalFormat

/**
 * Counts down the playback of the recording that [VoiceListeningDialog] plays, once a second:
 * the dialog's counter shows the seconds left as two digits, and the dialog closes when the time
 * is up.
 */
class CountDownTimer2(private val dialog: VoiceListeningDialog, millisInFuture: Long) :
    CountDownTimer(millisInFuture, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        dialog.binding.messageText.text = DecimalFormat("00").format(millisUntilFinished / 1000 % 60)
    }

    override fun onFinish() {
        dialog.dismiss()
    }
}
