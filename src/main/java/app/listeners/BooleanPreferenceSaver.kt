/*
 * Editor callback that stores the given Boolean under the owner's congPopupShownKey, for use in
 * AppPreferences edits.
 */
package app.listeners

import android.content.SharedPreferences

class BooleanPreferenceSaver(private val owner: AppPreferences, private val value: Boolean) : Function1<SharedPreferences.Editor, Unit> {

    override fun invoke(editor: SharedPreferences.Editor) {
        with(editor) {
            putBoolean(owner.congPopupShownKey, value)
        }
    }
}
