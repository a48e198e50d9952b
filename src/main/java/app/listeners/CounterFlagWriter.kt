/*
 * Editor callback that writes one boolean under the literal key "COUNTER"; saving is left to the
 * caller.
 */
package app.listeners

import android.content.SharedPreferences

class CounterFlagWriter(private val flag: Boolean) : Function1<SharedPreferences.Editor, Unit> {
	override fun invoke(editor: SharedPreferences.Editor) {
		editor.putBoolean("COUNTER", flag)
	}
}
