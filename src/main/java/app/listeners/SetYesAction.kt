/*
 * Editor callback that writes the literal string "Yes" under deviceRootStatusKey; the caller
 * applies the edit.
 */
package app.listeners

import android.content.SharedPreferences

class SetYesAction(private val prefs: AppPreferences) : Function1<SharedPreferences.Editor, Unit> {
    private val value = "Yes"
    override fun invoke(editor: SharedPreferences.Editor) {
        editor.putString(prefs.deviceRootStatusKey, value)
    }
}
