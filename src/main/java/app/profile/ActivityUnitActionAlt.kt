/*
 * Behaves the same as ActivityUnitAction but with explicit public modifiers: invoking it opens the
 * app settings from the dialog fragment's activity, which must be attached.
 */
package app.profile

import androidx.fragment.app.FragmentActivity
import app.listeners.AppUtils
import app.popup.AlertDialogFragment2

public class ActivityUnitActionAlt(val fragment: AlertDialogFragment2) : Function0<Unit> {
    public override fun invoke() {
        val requireActivity: FragmentActivity = fragment.requireActivity()
        val fragmentActivity: FragmentActivity = requireActivity
        AppUtils.openAppSettings(fragmentActivity)
    }
}
