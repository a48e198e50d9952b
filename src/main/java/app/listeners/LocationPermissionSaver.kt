/*
 * Editor callback that writes the given Boolean under a fixed key, with no AppPreferences owner
 * needed.
 */
package app.listeners

import android.content.SharedPreferences

class LocationPermissionSaver(private val value: Boolean) : Function1<SharedPreferences.Editor, Unit> {
    override fun invoke(editor: SharedPreferences.Editor) {
        with(editor) {
            putBoolean("LOCATION_PERMISSION_ON_PROFILE_SELECTION", value)
        }
    }
}
