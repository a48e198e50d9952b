/*
 * Editor action that stages the count under prefs.notificationCountKey; the caller must still
 * apply or commit the editor.
 */
package app.listeners

import android.content.SharedPreferences

class PrefsPutIntAction(
    val prefs: AppPreferences,
    val value: Int
) : (SharedPreferences.Editor) -> Unit {

    override fun invoke(editor: SharedPreferences.Editor) {
        editor.putInt(
            prefs.notificationCountKey,
            value
        )
    }
}
