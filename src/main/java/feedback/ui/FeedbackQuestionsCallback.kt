/*
 * Opens the question picker for a list of questions by building a FeedbackQuestionsBottomSheet
 * with the list as its arguments. When a question is picked, it writes the capitalised name into
 * the fragment's insurer text and stores the raw name as selectedInsurer.
 */
package feedback.ui

import android.os.Bundle
import app.listeners.AppUtils
import com.ixsator.rewards.data_model.FeedbackQuestionsModel
import com.ixsator.rewards.fragment.insurance_feedback.PolicyFeedbackFragment

class FeedbackQuestionsCallback(
    private val fragment: PolicyFeedbackFragment
) : (ArrayList<FeedbackQuestionsModel>) -> Unit {

    override fun invoke(questions: ArrayList<FeedbackQuestionsModel>) {
        val sheet = FeedbackQuestionsBottomSheet().apply {

            arguments = Bundle().apply {
                // This key must match the one the sheet reads in onViewCreated, or the sheet
                // throws when its view is created.
                putParcelableArrayList("questionData", questions)
            }

            onQuestionClick = { model ->
                fragment.binding?.tvSelectedInsurer?.text = AppUtils.capitalizeWords(model.NAME)
                fragment.selectedInsurer = model.NAME
            }
        }

        AppUtils.showDialogSafely(fragment.childFragmentManager, sheet, "dialog")
    }
}
