/*
 * Editor callback that writes the given Int under appOpenCountKey without applying the edit
 * itself.
 */
package app.listeners

import android.content.SharedPreferences

class PutIntAction(private val prefs: AppPreferences, private val i: Int) :
    Function1<SharedPreferences.Editor, Unit> {
    override fun invoke(editor: SharedPreferences.Editor) {
        editor.putInt(prefs.appOpenCountKey, i)
    }
}
