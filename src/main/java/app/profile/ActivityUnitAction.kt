/*
 * Opens the app settings screen through AppUtils from the activity that hosts the dialog fragment.
 * requireActivity throws if the fragment is not attached.
 */
package app.profile

import androidx.fragment.app.FragmentActivity
import app.listeners.AppUtils
import app.popup.AlertDialogFragment2

class ActivityUnitAction(val fragment: AlertDialogFragment2) : Function0<Unit> {
    override fun invoke() {
        val requireActivity: FragmentActivity = fragment.requireActivity()
        val fragmentActivity: FragmentActivity = requireActivity
        AppUtils.openAppSettings(fragmentActivity)
    }
}
