/*
 * Shows the activity's progress dialog on true and dismisses it on false, reading the dialog
 * through a lazy value on each call.
 */
package app.listeners2

import android.app.ProgressDialog
import com.ixsator.rewards.activity.AddMediaActivity

class AddMediaProgressHandler(
    private val activity: AddMediaActivity
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        if (value) {
            (activity.activityScopeLazy.value as ProgressDialog).show()
        } else {
            (activity.activityScopeLazy.value as ProgressDialog).dismiss()
        }
    }
}
