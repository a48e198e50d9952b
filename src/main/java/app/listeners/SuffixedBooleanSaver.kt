/*
 * Editor callback that always stores true under feedbackDoneKey joined to the suffix by an
 * underscore; for example, suffix "42" gives feedbackDoneKey_42.
 */
package app.listeners

import android.content.SharedPreferences

class SuffixedBooleanSaver(private val owner: AppPreferences, private val suffix: String) : Function1<SharedPreferences.Editor, Unit> {
    private val value: Boolean = true

    override fun invoke(editor: SharedPreferences.Editor) {
        with(editor) {
            putBoolean(owner.feedbackDoneKey + "_" +suffix, value)
        }
    }
}
