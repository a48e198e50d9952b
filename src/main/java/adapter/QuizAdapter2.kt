/*
 * Shows every answered question and then a single action row. Positions 0 to questions.size - 1
 * are questions and position questions.size is the action row, so with 5 questions the count is 6
 * and position 5 holds the buttons. Entries of answers that are not ResultQuiz are dropped first,
 * so positions count only real questions. The correct and wrong counts are recomputed from the
 * picked options on every read. The action row's listeners receive this adapter, and through it
 * they reach the counts, the callbacks and title.
 */
package adapter

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.QuestionBinding
import app.databinding.QuizActionBinding
import app.listeners2.ClickDispatcher
import app.listeners2.ClickDispatcher2
import app.listeners2.SwitchClickListener
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.ResultQuiz

/**
 * Review list of the badge quiz (QuizReviewActivityJimnyBadge): one read-only row per answered
 * question (question_item_layout, the picked option checked), then one action row
 * (claim_rewatch_retake_item_layout) with "Submit and Claim Points" (ClickDispatcher2 kind 1 ->
 * [onOptionSelected] with the right/wrong counts), "Rewatch Video" (ClickDispatcher 5 ->
 * [onItemClicked] 2) and "Retake Quiz" (SwitchClickListener 5 -> [onItemClicked] 1).
 * [title] is the badge u_Id ("HYBRI" for the strong hybrid badge), used by those listeners for
 * analytics.
 */
class QuizAdapter2(
    val title: String,
    answers: List<Parcelable>,
    onCorrectResponseUpdates: (Int, Int) -> Unit,
    onClickWatchVideo: (Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** The answered questions sent by the quiz screen. */
    val questions: List<ResultQuiz> = answers.filterIsInstance<ResultQuiz>()

    /** Called with (correctCount, wrongCount) when the user submits and claims. */
    var onOptionSelected: ((Int, Int) -> Unit)? = onCorrectResponseUpdates

    /** Called with 1 (retake the quiz) or 2 (rewatch the video). */
    var onItemClicked: ((Int) -> Unit)? = onClickWatchVideo

    /** Questions whose picked option is the correct answer. */
    val correctCount: Int
        get() = questions.count { isCorrect(it) }

    /** Every other question, unanswered ones included. */
    val wrongCount: Int
        get() = questions.size - correctCount

    private fun isCorrect(item: ResultQuiz): Boolean {
        // An unanswered question (null index) counts as wrong.
        val index = item.selectedOptionIndex ?: return false
        // getOrNull keeps an out-of-range index from throwing. For example, Options ["4", "5",
        // "6"], selectedOptionIndex 1 and CorrectAnswer "5" count as correct.
        return item.Options.getOrNull(index) == item.CorrectAnswer
    }

    override fun getItemViewType(position: Int): Int = if (position == questions.size) 1 else 0

    override fun getItemCount(): Int = questions.size + 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == 0) {
            QuestionViewHolder(DataBindingUtil.inflate<QuestionBinding>(inflater, R.layout.question_item_layout, parent, false))
        } else {
            ActionViewHolder(DataBindingUtil.inflate<QuizActionBinding>(inflater, R.layout.claim_rewatch_retake_item_layout, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is QuestionViewHolder) {
            val item = questions[position]
            val binding = holder.binding
            // Shows the 1-based question number: position 0 reads "1".
            binding.option1Text.text = "${position + 1}"
            binding.option2Text.text = item.Question.trim()
            val group = binding.radioGroup
            // Clears option rows left by the question this recycled holder showed before, which
            // would otherwise pile up.
            group.removeAllViews()
            val inflater = LayoutInflater.from(group.context)
            item.Options.forEachIndexed { index, option ->
                val row = inflater.inflate(R.layout.custom_radio_quiz_button, group, false)
                // 'A' + index is Char arithmetic: options 0, 1 and 2 get the letters A, B and C.
                row.findViewById<android.widget.TextView>(R.id.count_view_quiz).text = ('A' + index).toString()
                row.findViewById<android.widget.TextView>(R.id.question_view_quiz).text = option
                val radio = row.findViewById<RadioButton>(R.id.radio_button)
                // Only the picked option is checked; for an unanswered question none is.
                radio.isChecked = item.selectedOptionIndex == index
                // Disabled so the review cannot change the recorded answer.
                radio.isEnabled = false
                // Marks the whole picked row as selected, for any selected-state styling of the
                // row layout.
                row.isSelected = item.selectedOptionIndex == index
                group.addView(row)
            }
        } else if (holder is ActionViewHolder) {
            // Listeners are set on every bind of the action row and replace the previous ones;
            // each gets this adapter, so it reads the counts at tap time.
            holder.binding.actionButton.setOnClickListener(ClickDispatcher2(1, this))
            holder.binding.secondaryButton.setOnClickListener(ClickDispatcher(5, this))
            holder.binding.primaryButton.setOnClickListener(SwitchClickListener(5, this))
        }
    }

    class QuestionViewHolder(val binding: QuestionBinding) : RecyclerView.ViewHolder(binding.root)

    class ActionViewHolder(val binding: QuizActionBinding) : RecyclerView.ViewHolder(binding.root)
}
