/*
 * Opens the app's settings screen from the dialog's host activity; the fragment must be attached
 * when this is invoked.
 */
package app.listeners2

import app.listeners.AppUtils
import app.popup.AlertDialogFragment2

class RequireActivityHandler(private val fragment: AlertDialogFragment2) : () -> Unit {
    override fun invoke() {
        val activity = fragment.requireActivity()
        AppUtils.openAppSettings(activity)
    }
}
