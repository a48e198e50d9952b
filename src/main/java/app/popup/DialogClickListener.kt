/*
 * Routes a click to the dialog it was built for. Action 0 casts the dialog to IoclFormDialog, logs
 * a close event and runs its onDismiss hook. Any other value casts it to AlertDialogFragment2 and
 * runs that class's OK callback.
 */
package app.popup

import android.view.View
import androidx.fragment.app.DialogFragment
import app.listeners.AnalyticsTracker

// Action 0 closes the registration dialog; any other action closes an alert dialog
class DialogClickListener(
    private val dialog: DialogFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                (dialog as IoclFormDialog).apply {
                    AnalyticsTracker.trackEvent("Contoso Rewards - XTradewards Registration - Congrats! Welcome to the family of Indianoil XTradewards", "Close", "Click")
                    // Inside apply, this.dialog is the fragment's own Dialog, not the constructor
                    // field; it is dismissed before onDismiss runs.
                    this.dialog?.dismiss()
                    onDismiss?.invoke()
                }
            }

            else -> {
                (dialog as AlertDialogFragment2).apply {
                    this.dialog?.dismiss()
                    // onOkCallback is reached through the class name, so it is one callback shared
                    // by every instance rather than one per dialog.
                    AlertDialogFragment2.onOkCallback?.invoke()
                }
            }
        }
    }


}
