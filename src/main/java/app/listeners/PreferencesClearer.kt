/*
 * Clears every entry of the editor's file; the caller must apply.
 */
package app.listeners

import android.content.SharedPreferences.Editor

internal object PreferencesClearer : Function1<Editor, Unit> {
    override fun invoke(editor: Editor): Unit {
        editor.clear()
    }
}
