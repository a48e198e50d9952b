/*
 * Editor callback that always writes false under helpScreenPreFlagKey; the caller must apply or
 * commit the edit.
 */
package app.listeners

import android.content.SharedPreferences

class SetFlagFalseAction(private val prefs: AppPreferences) : Function1<SharedPreferences.Editor, Unit> {

    private val flag = false

    override fun invoke(editor: SharedPreferences.Editor) {
        editor.putBoolean(
            prefs.helpScreenPreFlagKey,
            flag
        )
    }
}
