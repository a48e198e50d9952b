/*
 * Puts the boolean under "MY_BOOKING"; the editor is not applied or committed here.
 */
package app.listeners

import android.content.SharedPreferences

class SaveMyBookingFlag(private val enabled: Boolean) : Function1<SharedPreferences.Editor, Unit> {

    override fun invoke(editor: SharedPreferences.Editor) {
        editor.putBoolean("MY_BOOKING", enabled)
    }
}
