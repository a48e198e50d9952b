/*
 * Editor action that stages value under prefs.profilePicKey; the caller must still apply or commit
 * the editor.
 */
package app.listeners

import android.content.SharedPreferences

class PrefsPutStringAction(
    val prefs: AppPreferences,
    val value: String
) : (SharedPreferences.Editor) -> Unit {

    override fun invoke(editor: SharedPreferences.Editor) {
        editor.putString(
            prefs.profilePicKey,
            value
        )
    }
}
