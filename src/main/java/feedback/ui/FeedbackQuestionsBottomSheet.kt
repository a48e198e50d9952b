/*
 * Shows a list of feedback questions in a bottom sheet. onCreateView binds the layout by id
 * lookups and throws if the recycler or the header is missing. onViewCreated then reads the list
 * from the "questionData" argument, so arguments must be set before the sheet is shown. Tapping a
 * question passes it to onQuestionClick and closes the sheet.
 */
package feedback.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import adapter.DropDownAdapter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.FeedbackQuestionsModel
import app.databinding.FeedbackQuestionsBottomSheetBinding as FragmentCardDetailsTipsTricksBinding
import androidx.viewbinding.ViewBindings

class FeedbackQuestionsBottomSheet : BottomSheetDialogFragment() {

    /**
     * Null until onCreateView finds both required views.
     */
    var binding: FragmentCardDetailsTipsTricksBinding? = null
    var questions: ArrayList<FeedbackQuestionsModel>? = null

    /**
     * Set by the caller before a tap; if it is null, a tap only dismisses the sheet.
     */
    var onQuestionClick: ((FeedbackQuestionsModel) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.feedback_questions_bottom_sheet, container, false)
        val layout = view as ConstraintLayout
        // Tracks the id of the view being looked up, so a missing one can be reported
        var missingId = R.id.recyclerFeedbackQuestions
        val recyclerFeedbackQuestions =
            ViewBindings.findChildViewById(view, R.id.recyclerFeedbackQuestions) as RecyclerView?
        if (recyclerFeedbackQuestions != null) {
            missingId = R.id.tv_header
            val tvHeader = ViewBindings.findChildViewById(view, R.id.tv_header) as AppCompatTextView?
            if (tvHeader != null) {
                binding = FragmentCardDetailsTipsTricksBinding(layout, layout, recyclerFeedbackQuestions, tvHeader, 2)
                return layout
            }
        }
        // Reached when either lookup fails; missingId still holds the id that was not found.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            @Suppress("DEPRECATION")
            questions = arguments?.getParcelableArrayList("questionData")!!
            // An empty list hides the content instead of showing an empty list.
            if (questions?.isNotEmpty()!!) {
                clMain.visibility = View.VISIBLE
                recyclerFeedbackQuestions.adapter = DropDownAdapter(questions!!) {
                    // The callback runs before dismiss, so it sees the choice while the sheet is
                    // still attached.
                    onQuestionClick?.invoke(it)
                    dismiss()
                }
            }
            else
                clMain.visibility = View.GONE
        }
    }

}
