package app.databinding

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

/**
 * View binding of feedback_questions_bottom_sheet (FeedbackQuestionsBottomSheet), built by the
 * sheet from the views it looks up: the root (also the main container, clMain), the questions list
 * and the header. [kind] is the layout number the sheet passes (2).
 */
class FeedbackQuestionsBottomSheetBinding(
    val root: ConstraintLayout,
    val clMain: ConstraintLayout,
    val recyclerFeedbackQuestions: RecyclerView,
    val tvHeader: AppCompatTextView,
    val kind: Int
)
