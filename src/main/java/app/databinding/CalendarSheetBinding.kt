package app.databinding

import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * View binding of adapter_policy_feedback: the five rating faces, the comment field shown for a
 * low rating and the question text.
 */
class CalendarSheetBinding(
    val root: ConstraintLayout,
    val etReason: EditText,
    val imgHappy: ImageView,
    val imgLessHappy: ImageView,
    val imgMoreSad: ImageView,
    val imgNotHappy: ImageView,
    val imgSad: ImageView,
    val tvDescription: TextView
)
