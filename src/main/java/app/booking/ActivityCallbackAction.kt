/*
 * Zero-argument callback that opens the app settings screen through the dialog fragment's host
 * activity.
 */
package app.booking

import app.listeners.AppUtils
import app.popup.AlertDialogFragment2

class ActivityCallbackAction(
    val fragment: AlertDialogFragment2,
) : () -> Unit {
    override fun invoke() {
        val activity = fragment.requireActivity()
        AppUtils.openAppSettings(activity)
    }
}
