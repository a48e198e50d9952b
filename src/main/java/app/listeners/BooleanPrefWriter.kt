/*
 * Editor callback that stores one boolean under the preferences' video tutorial key and leaves
 * saving to the caller.
 */
package app.listeners

import android.content.SharedPreferences

class BooleanPrefWriter(private val prefs: AppPreferences, private val value: Boolean) : Function1<SharedPreferences.Editor, Unit> {
	override fun invoke(editor: SharedPreferences.Editor) {
		editor.putBoolean(prefs.videoTutorialKey, value)
	}
}
