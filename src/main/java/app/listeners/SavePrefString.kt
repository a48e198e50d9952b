/*
 * Stores the given string under the home-banner flag key; applying the edit is left to the caller.
 */
package app.listeners

import android.content.SharedPreferences

class SavePrefString(
    private val prefs: AppPreferences,
    private val value: String,
) : Function1<SharedPreferences.Editor, Unit> {

    override fun invoke(editor: SharedPreferences.Editor) {
        editor.putString(prefs.homeBannerFlagKey, value)
    }
}
