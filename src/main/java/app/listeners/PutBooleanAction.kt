/*
 * Editor callback that writes the flag given at construction under cdpPreFlagKey; the caller must
 * apply or commit the edit.
 */
package app.listeners

import android.content.SharedPreferences

class PutBooleanAction(
    private val prefs: AppPreferences,
    private val flag: Boolean
) : Function1<SharedPreferences.Editor, Unit> {

    override fun invoke(editor: SharedPreferences.Editor) {
        editor.putBoolean(
            prefs.cdpPreFlagKey,
            flag
        )
    }
}
