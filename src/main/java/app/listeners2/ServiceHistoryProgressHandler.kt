/*
 * Shows the history screen's progress dialog when the loading flag is true and dismisses it
 * otherwise, reading the dialog from the activity's lazy value.
 */
package app.listeners2

import android.app.ProgressDialog
import com.ixsator.rewards.activity.ServiceHistoryActivity

class ServiceHistoryProgressHandler(
    private val activity: ServiceHistoryActivity
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        if (value == true) {
            (activity.progressDialogLazy.value as ProgressDialog).show()
        } else {
            (activity.progressDialogLazy.value as ProgressDialog)?.dismiss()
        }
    }
}
