/*
 * Dispatches a Runnable to one action on socketImpl, whose expected type depends on idd3. The
 * actions include quitting a handler thread, refreshing a player's progress, and opening a rating
 * dialog from a booking screen. Passing a mismatched idd3 and object fails at the cast with
 * ClassCastException.
 */
package app.callback

import android.app.Dialog
import android.os.HandlerThread
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.carparking.ParkingWorker
import app.listeners.AppUtils
import app.popup.RatingDialogFragment
import app.rewards.callbacks.FragmentArguments
import com.google.android.exoplayer2.ui.PlayerControlView
import com.ixsator.rewards.fragment.booking.BookingDoneFragment

/**
 * Runs one of several small tasks, chosen by [idd3], on the object [socketImpl].
 */
class DelayedCheckRunnable(val idd3: Int, val socketImpl: Any) : Runnable {

    override fun run() {
        when (idd3) {
            // quitSafely lets messages that are already due finish before the looper stops.
            0 -> {
                (socketImpl as HandlerThread).quitSafely()
            }
            1 -> {
                socketImpl as ParkingWorker
                throw NullPointerException()
            }
            2 -> {
                (socketImpl as PlayerControlView).updateProgress()
            }
            else -> {
                // Any idd3 other than 0, 1 or 2 ends up here.
                val fragment: Fragment = socketImpl as BookingDoneFragment
                val childFragmentManager: FragmentManager = fragment.childFragmentManager
                val dialogFragment = RatingDialogFragment()
                FragmentArguments.setArguments("param1", "BookingDoneModule", "param2", "param2", dialogFragment)
                val dialog: Dialog? = dialogFragment.ratingDialog
                if (dialog != null) {
                    dialog.show()
                }
                // The listener is set before AppUtils.showDialog, so it is already in place when
                // the dialog is shown.
                dialogFragment.listener = BookingDoneFragment.DismissAction
                // The dialog is shown through the fragment's child manager under the tag "dialog".
                AppUtils.showDialog(childFragmentManager, dialogFragment, "dialog")
            }
        }
    }
}
