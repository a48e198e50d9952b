/*
 * Keeps the elapsed recording time in a static field of AssistTalkSheet, so each new timer
 * overwrites what the previous one counted.
 */
package app.assist

import android.os.CountDownTimer
import app.listeners.AudioRecorderManager

/**
 * Times one push-to-talk recording of [AssistTalkSheet]: it restarts
 * [AssistTalkSheet.recordingElapsed] at zero, counts the whole seconds recorded on each tick (the
 * sheet sends the audio only when more than one second was recorded), and when the limit is
 * reached stops the recorder the way the sheet itself does, by clearing its recording flag. The
 * limit is the one the app's other speech recorder (booking SpeechDialogFragment) uses, 9 seconds.
 */
class RecordingCountDownTimer : CountDownTimer(RECORDING_LIMIT_MILLIS, 1000) {

    init {
        // The reset happens at construction, not in start(), so a fresh timer is needed for each
        // recording.
        AssistTalkSheet.recordingElapsed = 0L
    }

    override fun onTick(millisUntilFinished: Long) {
        // With 6 400 ms left: (9000 − 6400) / 1000 = 2 seconds.
        AssistTalkSheet.recordingElapsed = (RECORDING_LIMIT_MILLIS - millisUntilFinished) / 1000
    }

    override fun onFinish() {
        // CountDownTimer gives no tick at zero, so the full 9 seconds is written here.
        AssistTalkSheet.recordingElapsed = RECORDING_LIMIT_MILLIS / 1000
        AudioRecorderManager.getInstance().isRecording = false
    }

    companion object {
        const val RECORDING_LIMIT_MILLIS = 9000L
    }
}
