/*
 * Toggles a quiz answer. A tap on the option already selected sets selectedOptionIndex to -1, and
 * any other tap sets it to this index: with 2 selected, tapping 2 gives -1 and tapping 3 gives 3.
 * It then stores the tapped view in the shared reference and redraws every row.
 */
package adapter

import android.view.View
import com.ixsator.rewards.data_model.ResultQuiz
import kotlin.jvm.internal.Ref

class OptionSelectListener(
    private val index: Int,
    private val question: ResultQuiz,
    private val selectedView: Ref.ObjectRef<View>,
    private val thisView: View,
    private val adapter: QuizAdapter
) : View.OnClickListener {
    override fun onClick(v: View?) {
        question.selectedOptionIndex =
            if (question.selectedOptionIndex != null && index == question.selectedOptionIndex) -1 else index
        selectedView.element = thisView
        adapter.notifyDataSetChanged()
    }

}
