/*
 * Editor callback that writes the literal string "No" under disclaimerNeededKey, leaving the edit
 * for the caller to apply.
 */
package app.listeners

import android.content.SharedPreferences

class SetNoAction(private val prefs: AppPreferences) : Function1<SharedPreferences.Editor, Unit> {

    private val value = "No"

    override fun invoke(editor: SharedPreferences.Editor) {
        editor.putString(
            prefs.disclaimerNeededKey,
            value
        )
    }
}
