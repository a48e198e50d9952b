/*
 * Editor callback that writes false to the first-run key and leaves applying the edit to the
 * caller.
 */
package app.listeners

import android.content.SharedPreferences

class ClearFlagAction(private val prefs: AppPreferences) : Function1<SharedPreferences.Editor, Unit> {
    override fun invoke(preferencesEditor: SharedPreferences.Editor) {
        preferencesEditor.putBoolean(prefs.firstRunKey, false)
    }
}
