package xg

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.ixsator.rewards.R

/**
 * The quiz result popup of a badge (popup_congratulation_quiz): the counts of right and wrong
 * answers and the points awarded; the close icon and the button dismiss it. [badgeId] is the
 * badge the quiz belongs to.
 */
class QuizResultDialog() : DialogFragment() {

    /** The values travel in the arguments, so a dialog re-created by its fragment manager keeps them. */
    constructor(rightAnswers: Int, wrongAnswers: Int, points: Int, badgeId: String?) : this() {
        arguments = Bundle().apply {
            putInt("rightAnswers", rightAnswers)
            putInt("wrongAnswers", wrongAnswers)
            putInt("points", points)
            putString("badgeId", badgeId)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.popup_congratulation_quiz, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        view.findViewById<TextView>(R.id.tv_score_right)?.text = args.getInt("rightAnswers").toString()
        view.findViewById<TextView>(R.id.tv_score_wrong)?.text = args.getInt("wrongAnswers").toString()
        view.findViewById<TextView>(R.id.tv_line_two)?.text = args.getInt("points").toString()
        view.findViewById<View>(R.id.imageClose)?.setOnClickListener { dismiss() }
        view.findViewById<View>(R.id.btnCongratulationsPopupCTA)?.setOnClickListener { dismiss() }
    }
}
