/*
 * Editor action that stages value under prefs.sessionExpiredKey; the caller must still apply or
 * commit the editor.
 */
package app.listeners

import android.content.SharedPreferences

class PrefsPutBooleanFlagAction(
    val prefs: AppPreferences,
    val value: Boolean
) : (SharedPreferences.Editor) -> Unit {

    override fun invoke(editor: SharedPreferences.Editor) {
        editor.putBoolean(
            prefs.sessionExpiredKey,
            value
        )
    }
}
