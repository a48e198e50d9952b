/*
 * Opens an editor, lets the action stage its changes, then applies them as one write that is saved
 * to disk asynchronously.
 */
package prefs

import android.content.SharedPreferences

/** Applies one set of edits to a preferences file. */
object PreferenceEditing {
    @JvmStatic
    fun edit(preferences: SharedPreferences, action: (SharedPreferences.Editor) -> Unit) {
        val editor = preferences.edit()
        action(editor)
        editor.apply()
    }
}
