/*
 * Editor callback that stores one int under the preferences' last spend amount key; saving is the
 * caller's job.
 */
package app.listeners

import android.content.SharedPreferences

class PrefIntWriter(private val prefs: AppPreferences, private val value: Int) : Function1<SharedPreferences.Editor, Unit> {
	override fun invoke(editor: SharedPreferences.Editor) {
		editor.putInt(prefs.lastSpendAmountKey, value)
	}
}
