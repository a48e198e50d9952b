/*
 * Stores the entered number under enteredNumberKey and applies the edit itself, as an editor
 * block.
 */
package app.listeners

import android.content.SharedPreferences.Editor

internal class EnteredNumberSaver(private val appPreferences: AppPreferences, private val enteredNumber: String) :
    (Editor) -> Unit {
    override fun invoke(editor: Editor): Unit {
        editor.putString(appPreferences.enteredNumberKey, enteredNumber)
        editor.apply()
    }
}
