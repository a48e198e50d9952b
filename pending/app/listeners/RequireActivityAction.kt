package app.listeners

import app.popup.HostFragment

/**
 * Opens the app settings screen using the fragment's host activity.
 */
class RequireActivityAction(private val f: HostFragment) : Function0<Unit> {
    override fun invoke() {
        // requireActivity throws if the fragment is not attached to an activity.
        AppUtils.openAppSettings(this.f.requireActivity())
    }
}
