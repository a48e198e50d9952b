/*
 * Drives press-to-record on the assistant sheet's mic control. Every touch first checks
 * permissions. If RECORD_AUDIO is missing, or WRITE_EXTERNAL_STORAGE is missing below Android 13,
 * it requests them with code 17 and returns false. With permissions held, a press names a new
 * audio file, calls the sheet's setRecording(true) and logs a click. A release or cancel calls
 * setRecording(false).
 */
package app.assist

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import app.databinding.SearchListBinding
import app.listeners.AnalyticsTracker
import app.listeners.AudioRecorderManager

class AssistTalkTouchListener(private val fragment: AssistTalkSheet, private val binding: SearchListBinding): View.OnTouchListener {
    override fun onTouch(view: View?, event: MotionEvent): Boolean {
        val context = fragment.requireActivity()
        when {
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.RECORD_AUDIO
            ) != PackageManager.PERMISSION_GRANTED || (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED) -> {
                // On Android 13 and up only the microphone is requested, matching the check above,
                // which skips storage there; code 17 comes back to the fragment's permission
                // result callback.
                when {
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                        fragment.requestPermissions(
                            arrayOf(Manifest.permission.RECORD_AUDIO), 17
                        )
                    }
                    else -> {
                        fragment.requestPermissions(
                            arrayOf(
                                Manifest.permission.RECORD_AUDIO,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            ), 17
                        )
                    }
                }
            }
            else -> {
                val clearIcon = binding.clearIcon
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // Recording starts only while actionButton is GONE; otherwise the press is
                        // still consumed but changes nothing.
                        if (binding.actionButton.visibility == View.GONE) {
                            binding.emptyText.visibility = View.GONE
                            clearIcon.visibility = View.GONE
                            val audioManager = AudioRecorderManager.getInstance()

                            // The timestamp suffix gives each press its own name, e.g. a press at
                            // 1234 ms since the epoch names the file "audio1234".
                            audioManager.fileName = "audio" + System.currentTimeMillis()
                            fragment.setRecording(true)
                            // "dashboard_screen" logs the talk-to-assistant mic event; any other
                            // or missing sheet type logs the feedback mic event.
                            when (fragment.arguments?.getString("audio_sheet_type")) {
                                "dashboard_screen" -> {
                                    AnalyticsTracker.trackEvent("Northwind Perks-SAssist Talk to Assistant - Pop up", "SAssist Talk to Assistant - Mic Record", "Click")
                                }
                                else -> {
                                    AnalyticsTracker.trackEvent("Northwind Perks-SAssist Feedback - Pop up", "SAssist Feedback - Mic Record", "Click")
                                }
                            }
                        }
                        // Consuming the down event is what lets this listener receive the matching
                        // up or cancel event.
                        return true
                    }
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        clearIcon.visibility = View.GONE
                        // Every release or cancel stops recording, even if the press did not start it.
                        fragment.setRecording(false)
                        return true
                    }
                }
            }
        }
        // Reached when a permission was requested or the event was neither down, up nor cancel, leaving
        // the event unconsumed.
        return false

    }
}
