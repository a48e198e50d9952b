package com.ixsator.rewards.activity

import android.content.Intent
import com.ixsator.rewards.data_model.ResultQuiz

/**
 * Submit of the badge quiz (QuizAdapter's onSubmitClick): opens the review screen with the
 * answered questions ("updatedModelQuiz") and the badge ("badges_args"), and closes the quiz.
 */
class QuizReviewNavigateAction(private val activity: QuizActivityJimnyBadge) : () -> Unit {
    override fun invoke() {
        val answered = ArrayList<ResultQuiz>(activity.questionsLiveData.value?.result ?: emptyList())
        val intent = Intent(activity, QuizReviewActivityJimnyBadge::class.java)
        intent.putParcelableArrayListExtra("updatedModelQuiz", answered)
        intent.putExtra("badges_args", activity.badgeDetails)
        activity.startActivity(intent)
        activity.finish()
    }
}
