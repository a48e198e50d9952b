/*
 * Editor callback that writes the right and wrong quiz answer counts as two separate ints in one
 * edit; applying or committing is left to the caller.
 */
package app.listeners

import android.content.SharedPreferences

class QuizCountsWriter(private val rightAnswerCount: Int, private val wrongAnswerCount: Int) : Function1<SharedPreferences.Editor, Unit> {
	override fun invoke(editor: SharedPreferences.Editor) {
		editor.putInt("quiz_right_answer_count", rightAnswerCount)
		editor.putInt("quiz_wrong_answer_count", wrongAnswerCount)
	}
}
