/*
 * Puts the points under "quiz_award_point"; applying the edit is left to the caller.
 */
package app.listeners

import android.content.SharedPreferences

class SaveQuizAwardPoints(
    private val points: Int,
) : Function1<SharedPreferences.Editor, Unit> {

    override fun invoke(editor: SharedPreferences.Editor) {
        editor.putInt("quiz_award_point", points)
    }
}
