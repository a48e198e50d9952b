/*
 * Opens the app's system settings screen from the activity hosting the dialog; requireActivity
 * throws if the dialog is detached.
 */
package app.ixdenex

import app.listeners.AppUtils
import app.popup.AlertDialogFragment

internal class DismissKeyboardAction(val host: AlertDialogFragment) : () -> Unit {

    override fun invoke() {
        AppUtils.openAppSettings(host.requireActivity())
    }
}
