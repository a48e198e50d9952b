/*
 * Editor action that stages value under prefs.userNumberKey; the caller must still apply or commit
 * the editor.
 */
package app.listeners

import android.content.SharedPreferences

class PrefsPutStringOtherAction(
    val prefs: AppPreferences,
    val value: String
) : (SharedPreferences.Editor) -> Unit {

    override fun invoke(editor: SharedPreferences.Editor) {
        editor.putString(
            prefs.userNumberKey,
            value
        )
    }
}
