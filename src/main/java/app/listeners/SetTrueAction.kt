/*
 * Editor callback that always writes true under minSpendCongratsResetKey; the caller applies the
 * edit.
 */
package app.listeners

import android.content.SharedPreferences

class SetTrueAction(private val prefs: AppPreferences) : Function1<SharedPreferences.Editor, Unit> {
    private val flag = true
    override fun invoke(editor: SharedPreferences.Editor) {
        editor.putBoolean(prefs.minSpendCongratsResetKey, flag)
    }
}
