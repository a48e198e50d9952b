/*
 * Dismisses the given alert dialog when invoked; nothing else runs.
 */
package app.vehicle

import app.popup.AlertDialogFragment2

class ReloadAction(private val host: AlertDialogFragment2) : () -> Unit {
    override fun invoke() {
        host.dismiss()
    }
}
