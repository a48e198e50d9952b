/*
 * Holds the quiz review screen's root, back button and question list; bind resolves both children
 * by id and throws NullPointerException naming any that is absent.
 */
package app.databinding

import android.view.View
import android.widget.ImageButton
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.ixsator.rewards.R

/**
 * View binding of activity_quiz_review_jimny_badge (QuizReviewActivityJimnyBadge): the back button
 * and the list of reviewed quiz questions.
 */
class QuizReviewBinding(
    val root: View,
    val btnBack: ImageButton,
    val mrvQuiz: RecyclerView
) {
    companion object {
        /**
         * The constructor is public, so views can also be passed in directly, but only bind checks
         * that they exist.
         */
        @JvmStatic
        fun bind(view: View): QuizReviewBinding = QuizReviewBinding(
            view,
            required(view, R.id.btnBack),
            required(view, R.id.mrvQuiz)
        )

        private fun <T : View> required(root: View, id: Int): T =
            ViewBindings.findChildViewById<T>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
    }
}
