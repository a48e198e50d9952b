/*
 * Used as the action of a preferences edit: it stages the fixed count under AppPreferences' key,
 * and whoever owns the editor applies it.
 */
package prefs

import android.content.SharedPreferences
import app.listeners.AppPreferences

/** Writes the dashboard's assist-tooltip count under the key [prefs] keeps for it. */
class AssistCountEditor(private val prefs: AppPreferences, private val count: Int) : (SharedPreferences.Editor) -> Unit {
    override fun invoke(editor: SharedPreferences.Editor) {
        editor.putInt(prefs.assistCountKey, count)
    }
}
