/*
 * Editor callback that writes the given string under ecidKey without applying the edit itself.
 */
package app.listeners

import android.content.SharedPreferences

class PutStringAction(private val prefs: AppPreferences, private val value: String) :
    Function1<SharedPreferences.Editor, Unit> {
    override fun invoke(editor: SharedPreferences.Editor) {
        editor.putString(prefs.ecidKey, value)
    }
}
