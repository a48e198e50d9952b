/*
 * Editor callback that stores one string under the preferences' update checkup date key, without
 * committing it.
 */
package app.listeners

import android.content.SharedPreferences

class ProfileStringWriter(private val prefs: AppPreferences, private val value: String) : Function1<SharedPreferences.Editor, Unit> {
	override fun invoke(editor: SharedPreferences.Editor) {
		editor.putString(prefs.updateCheckupDateKey, value)
	}
}
