/*
 * Editor callback that stores the given string, unencrypted, under xaneAuthKey; saving the edit is
 * left to the caller.
 */
package app.listeners

import android.content.SharedPreferences

class PutPreferenceString(private val prefs: AppPreferences, private val value: String) :
    Function1<SharedPreferences.Editor, Unit> {
    override fun invoke(editor: SharedPreferences.Editor) {
        editor.putString(prefs.xaneAuthKey, value)
    }
}
