/*
 * Builds and shows a two-button alert dialog for a fragment, with the positive button wired to a
 * callback.
 */
package com.ixsator.rewards.utils

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.ixsator.rewards.listener.IClickEvent

/**
 * Shows a confirmation dialog with [title] and [message]: the [positiveButtonText] button runs
 * [event]'s confirm(), the cancel button only closes the dialog. Nothing is shown while the
 * fragment has no context.
 */
fun Fragment.showRewardDialog(title: String, message: String, positiveButtonText: String, event: IClickEvent) {
    val context = context ?: return
    AlertDialog.Builder(context)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(positiveButtonText) { dialog, _ ->
            dialog.dismiss()
            // The dismiss call comes first, so the dialog is already closing when the callback
            // runs.
            event.confirm()
        }
        .setNegativeButton(android.R.string.cancel) { dialog, _ -> dialog.dismiss() }
        .show()
}
