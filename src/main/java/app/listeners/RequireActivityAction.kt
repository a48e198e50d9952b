/*
 * When invoked, it passes the fragment's activity to AppUtils.openAppSettings.
 */
package app.listeners

import androidx.fragment.app.Fragment

class RequireActivityAction(private val f: Fragment) : Function0<Unit> {
    override fun invoke() {
        // requireActivity throws if the fragment is not attached to an activity.
        AppUtils.openAppSettings(this.f.requireActivity())
    }
}
