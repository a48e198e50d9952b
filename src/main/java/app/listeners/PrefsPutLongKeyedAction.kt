/*
 * Editor action that stages a long under a key built from prefs.todayFeedbackStatusKey plus "_"
 * and name, so key "k" and name "home" give "k_home".
 */
package app.listeners

import android.content.SharedPreferences

class PrefsPutLongKeyedAction(
    val prefs: AppPreferences,
    val name: String,
    val value: Long
) : (SharedPreferences.Editor) -> Unit {

    override fun invoke(editor: SharedPreferences.Editor) {
        editor.putLong(
            "${prefs.todayFeedbackStatusKey}_$name",
            value
        )
    }
}
