/*
 * Passes the quiz questions model to the optional callback only when error_cd equals "0"; any
 * other code is dropped without notice.
 */
package app.rewards.callbacks

import com.ixsator.rewards.data_model.QuizQuestionsModel

class QuizQuestionsCallback(private val questionsCallback: ((QuizQuestionsModel) -> Unit)?) : (QuizQuestionsModel) -> Unit {
    override fun invoke(res: QuizQuestionsModel) {
        if (res.error_cd == "0") {
            questionsCallback?.invoke(res)
        }
    }
}
