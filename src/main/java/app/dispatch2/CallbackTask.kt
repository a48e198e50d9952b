/*
 * Runs one of several unrelated actions on obj, picked by the integer code given at construction,
 * when the task is run. Each branch casts obj to the type it expects, so a code paired with the
 * wrong object throws ClassCastException. Every code other than 0 to 6 runs the final branch.
 */
package app.dispatch2

import com.google.android.exoplayer2.ui.PlayerControlView
import com.google.android.exoplayer2.ui.m_2
import com.google.firebase.messaging.g0_2
import com.ixsator.rewards.activity.DealerLocatorActivity
import com.ixsator.rewards.fragment.assist.AssistCameraFragment
import com.ixsator.rewards.fragment.booking.BookingDoneFragment
import app.listeners.AppUtils
import models.ArgumentHelper
import playback.PlaybackHandler
import app.popup.RatingDialogFragment

class CallbackTask(val `interface`: Int, val obj: Any) : Runnable {
    override fun run() {
        when (`interface`) {
            0 -> {
                val session = obj as CameraSession
                val stateCallback = session.sessionConfig.stateCallback
                session.callbackRegistry.callbacks.add(stateCallback)
            }

            1 -> {
                obj as PlaybackHandler
                // This path always fails.
                throw NullPointerException()
            }

            2 -> {
                val controlView = obj as PlayerControlView
                controlView.hide()
            }

            3 -> {
                val controller = obj as m_2
                controller.m.start()
            }

            4 -> {
                val queue = obj as g0_2
                // Holds the monitor of d for the whole join and commit, so other code that locks d
                // cannot change it mid-loop. Each item is followed by c, so items x and y with c
                // ';' give 'x;y;', and an empty d stores an empty string under key b.
                synchronized(queue.d) {
                    val editor = queue.a.edit()
                    val key = queue.b
                    val builder = StringBuilder()
                    for (item in queue.d) {
                        builder.append(item)
                        builder.append(queue.c)
                    }
                    editor.putString(key, builder.toString()).commit()
                }
            }

            5 -> {
                val activity = obj as DealerLocatorActivity
                activity.updateDealers()
            }

            6 -> {
                val fragment = obj as AssistCameraFragment
                fragment.openCamera()
            }

            else -> {
                val fragment = obj as BookingDoneFragment
                val childFragmentManager = fragment.childFragmentManager
                val ratingDialog = RatingDialogFragment()
                ArgumentHelper.putArguments("param1", "BookingDoneModule", "param2", "param2", ratingDialog)
                ratingDialog.dialog?.show()
                // The submit handler is set before showDialogSafely runs, and the dialog is
                // attached to the fragment's child manager under the tag dialog.
                ratingDialog.onSubmit = BookingDoneFragment.DismissAction
                AppUtils.showDialogSafely(childFragmentManager, ratingDialog, "dialog")
            }
        }
    }
}
