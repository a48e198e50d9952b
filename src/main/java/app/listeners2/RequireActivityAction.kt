/*
 * Opens the app's settings screen from the dialog's host activity; requireActivity throws if the
 * fragment is not attached.
 */
package app.listeners2

import app.listeners.AppUtils
import app.popup.AlertDialogFragment2

class RequireActivityAction(
    private val fragment: AlertDialogFragment2
) : () -> Unit {
    override fun invoke() {
        val activity = fragment.requireActivity()
        AppUtils.openAppSettings(activity)
    }
}
