/*
 * Editor callback that writes the given string under fcmTokenKey; the caller must apply or commit
 * the edit.
 */
package app.listeners

import android.content.SharedPreferences

class PutStringValueAction(
    private val prefs: AppPreferences,
    private val value: String
) : Function1<SharedPreferences.Editor, Unit> {

    override fun invoke(editor: SharedPreferences.Editor) {
        editor.putString(
            prefs.fcmTokenKey,
            value
        )
    }
}
