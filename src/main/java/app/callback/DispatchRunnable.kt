/*
 * Runs one deferred action, chosen by kind, against a target and an argument typed as Any. Each
 * branch casts them to the types that kind expects, so a mismatched pairing fails with a
 * ClassCastException only when run() executes. Several branches share one guard pattern: the
 * action is skipped while FensaTix flags the class as crashing, and any throwable is handed to
 * FensaTix. Kind 1 is the only branch gated on the SDK level. The else branch, taken for every
 * kind above 6, works a dashboard counter.
 */
package app.callback

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import com.ixsator.rewards.R
import com.ixsator.rewards.fragment.dashboard.DashBoardFragment
import components.LazyProviderSet
import app.fensatix.FensaTix
import events.UserDataCache
import inject.ValueProvider
import player.PlayerException
import player.PlayerMessage
import player.PlayerStateMachine
import prefs.AssistCountEditor
import prefs.PreferenceEditing
import processing.JpegConverter
import androidx.fragment.app.strictmode.Violation

class DispatchRunnable(
    val kind: Int,
    val target: Any,
    val arg: Any
) : Runnable {

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            0 -> {
                val reader = target as ImageReaderWrapper
                val listener = arg as androidx.camera.core.impl.q0_2.a_2
                listener.a(reader)
            }
            1 -> {
                val converter = target as JpegConverter
                val pipeline = arg as CapturePipeline
                // On SDK levels below 26, this branch does nothing, and neither the converter nor
                // the pipeline reader is closed.
                if (Build.VERSION.SDK_INT >= 26) {
                    // Under the converter's lock, the closed flag and the processingCount check
                    // act as one step. If frames are still being processed, output stays open and
                    // only the flag is set.
                    synchronized(converter.lock) {
                        // Checking closed first makes a repeated call a no-op for the converter,
                        // though the reader below is still handled each time.
                        if (!converter.closed) {
                            converter.closed = true
                            if (converter.processingCount == 0 && converter.output != null) {
                                CameraLog.debug(
                                    "YuvToJpegProcessor",
                                    "No processing in progress. Closing immediately.",
                                    null
                                )
                                converter.output.close()
                            } else {
                                CameraLog.debug(
                                    "YuvToJpegProcessor",
                                    "close() called while processing. Will close after completion.",
                                    null
                                )
                            }
                        }
                    }
                    val reader = pipeline.reader
                    if (reader != null) {
                        // The listener is removed before close, so the reader has no listener
                        // attached when it shuts down.
                        reader.clearListener()
                        pipeline.reader.close()
                    }
                }
            }
            2 -> {
                val name = target as String
                val violation = arg as Violation
                Log.e("FragmentStrictMode", name + "Policy violation with PENALTY_DEATH in ", violation)
                // The violation is logged before it is thrown, because throwing ends run() and the
                // exception goes to whatever thread is running this runnable.
                throw violation
            }
            3 -> {
                val key = target as String
                val value = arg as String
                if (!FensaTix.isCrashing(UserDataCache::class.java)) {
                    try {
                        // The cache is initialized lazily on first write, and the write happens
                        // only after initialization.
                        if (!UserDataCache.initialized.get()) {
                            UserDataCache.initialize()
                        }
                        // apply() queues the write asynchronously, so the value may not yet be on
                        // disk when run() returns.
                        UserDataCache.sharedPreferences.edit().putString(key, value).apply()
                    } catch (throwable: Throwable) {
                        FensaTix.handleThrowable(UserDataCache::class.java, throwable)
                    }
                }
            }
            4 -> {
                val loginLogger = target as com.facebook.login.s_2
                val bundle = arg as Bundle
                // This uses the same FensaTix guard as above: it is skipped while flagged, and
                // throwables are reported rather than rethrown.
                if (!FensaTix.isCrashing(com.facebook.login.s_2::class.java)) {
                    try {
                        loginLogger.b.a(bundle, "fb_mobile_login_heartbeat")
                    } catch (throwable: Throwable) {
                        FensaTix.handleThrowable(com.facebook.login.s_2::class.java, throwable)
                    }
                }
            }
            5 -> {
                target as PlayerStateMachine
                val message = arg as PlayerMessage

                try {
                    // The message is handed to the static deliverMessage; only a PlayerException
                    // is caught here.
                    PlayerStateMachine.deliverMessage(message)
                    return
                } catch (exception: PlayerException) {
                    com.google.android.exoplayer2.util.Log.e(
                        "ExoPlayerImplInternal",
                        "Unexpected error delivering message on external thread.",
                        exception
                    )
                    // The logged exception is rethrown wrapped in RuntimeException, so delivery
                    // failures still stop the runnable.
                    throw RuntimeException(exception)
                }
            }
            6 -> {
                val providerSet = target as LazyProviderSet<Any?>
                val provider = arg as ValueProvider<Any?>

                // providers are kept until the values are resolved, then the value itself is stored
                synchronized(providerSet) {
                    if (providerSet.values == null) {
                        providerSet.providers.add(provider)
                    } else {
                        providerSet.values.add(provider.get())
                    }
                }
            }
            else -> {
                val fragment = target as DashBoardFragment
                val context = arg as Context
                // The tooltip can show at most 20 times. For example, with a stored count of 19
                // the test passes, 20 is saved, and the next run fails the < 20 check.
                if (!fragment.skipAssist) {
                    val prefs = fragment.prefs
                    val countKey = prefs.assistCountKey
                    if (prefs.preferences.getInt(countKey, 0) < 20) {
                        val editingPrefs = fragment.prefs
                        val readingPrefs = fragment.prefs
                        val key = readingPrefs.assistCountKey
                        val count = readingPrefs.preferences.getInt(key, 0) + 1
                        // The new count is saved before the tooltip is attempted, so a missing
                        // view or a failed tooltip still uses up one of the 20 showings.
                        val editor = AssistCountEditor(editingPrefs, count)
                        PreferenceEditing.edit(editingPrefs.preferences, editor)
                        val view: View? = fragment.requireActivity()
                            .findViewById<View>(R.id.dash_assist)
                        if (view != null) {
                            try {
                                // An exception from showing the tooltip does not propagate out of
                                // run().
                                DashBoardFragment.showAssistTooltip(context, view)
                            } catch (exception: Exception) {
                                exception.stackTrace
                            }
                        }
                    }
                }
                return
            }
        }
    }
}
