/*
 * Opens the app settings from the dialog's activity when invoked; a dialog no longer attached to
 * an activity does nothing.
 */
package callbacks

import app.listeners.AppUtils
import app.popup.AlertDialogFragment2

/** "Settings" of the notification-permission dialog: opens the app's settings, where notifications can be allowed. */
class NotificationDialogListener(private val dialog: AlertDialogFragment2) : () -> Unit {
    override fun invoke() {
        dialog.activity?.let { AppUtils.openAppSettings(it) }
    }
}
