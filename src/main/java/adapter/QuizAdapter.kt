/*
 * Renders a quiz in a RecyclerView: one row per question, each filled with lettered option views
 * built at bind time, followed by a single email row with the submit button. An option click
 * stores the chosen index on the question object itself, so the selection lives in the questions
 * list and survives rebinding and recycling. Each click then rebinds the email row, which
 * recomputes allAnswered from that list and enables submit only when every question has an index
 * other than null or -1. The clear and submit buttons hand this adapter to ActionClickListener and
 * SwitchClickListener, and the voice button reports "VOICE" through onEmailChanged.
 */
package adapter

import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ixsator.rewards.R
import com.ixsator.rewards.data_model.EmailVerifyModel
import com.ixsator.rewards.data_model.ResultQuiz
import app.databinding.QuizBaseBinding as CustomRadioQuizButtonBinding
import app.databinding.SearchBarBinding as EmailQuizItemLayoutBinding
import app.databinding.RadioGroupBinding as QuestionItemLayoutBinding
import androidx.core.view.ViewCompat

class QuizAdapter(
    val questions: List<ResultQuiz>,
    val onSubmitClick: () -> Unit,
    val onEmailChanged: (String) -> Unit,
    val email: String,
    val emailModel: EmailVerifyModel,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Recomputed when the email row is bound, which each option click asks for.
     */
    var allAnswered = false

    // The row after the last question holds the email form (type 1), all others are questions (type 0)
    override fun getItemViewType(position: Int): Int =
        if (position == questions.size) 1 else 0

    /**
     * Questions plus the email row; with an empty questions list only the email row shows, and
     * submit is enabled because all() over an empty list is true.
     */
    override fun getItemCount(): Int = questions.size + 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == 0) {
            val binding = QuestionItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            QuestionViewHolder(binding)
        } else {
            val binding = EmailQuizItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            EmailViewHolder(binding)
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            // question row
            0 -> {
                val question = questions[position]
                val viewHolder = holder as QuestionViewHolder
                val view = viewHolder.itemView
                val binding = viewHolder.binding

                // Questions are numbered from 1, so the row at position 0 shows "1".
                binding.optionAText.text = "${position + 1}".trim().toString()
                binding.optionBText.text = question.Question.trim().toString()

                val rg = binding.answerOptions
                // Recycled rows still hold the option views of their previous question, so they
                // are cleared before the new ones are added.
                rg.removeAllViews()

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    androidx.appcompat.widget.z_2.d(binding.optionAText)
                    androidx.appcompat.widget.a0_2.d(binding.optionBText)
                }
                // Holds the option view currently selected in this row; all option click lambdas
                // from this bind share it, so each click can deselect the one before.
                var selectedRadio: View? = null
                val inflater = LayoutInflater.from(view.context)

                // Options are lettered from 'A' by index, so index 2 is shown as "C".
                question.Options.forEachIndexed { index, option ->
                    val markerLabel = ('A' + index).toString()

                    // A new two-state background is built for each option: the selected drawable
                    // for state_selected, which follows isSelected, and the normal drawable for
                    // every other state.
                    val colorStateList = StateListDrawable().apply {
                        // Checked state drawable
                        val checkedDrawable: Drawable? =
                            ContextCompat.getDrawable(view.context, R.drawable.radio_quiz_selected)
                        addState(intArrayOf(android.R.attr.state_selected), checkedDrawable)

                        // Unchecked state drawable
                        val uncheckedDrawable: Drawable? =
                            ContextCompat.getDrawable(view.context, R.drawable.radio_quiz_normal)
                        addState(intArrayOf(), uncheckedDrawable) // The default state is unchecked
                    }
                    // Margins are left 12sdp, top 8sdp, right 8sdp and bottom 6sdp, applied
                    // through the LayoutParams below.
                    val horizontalMargin = view.resources.getDimension(R.dimen._12sdp).toInt()
                    val rightMargin = view.resources.getDimension(R.dimen._8sdp).toInt()
                    val topMargin = view.resources.getDimension(R.dimen._8sdp).toInt()
                    val bottomMargin = view.resources.getDimension(R.dimen._6sdp).toInt()

                    // Apply to LayoutParams
                    val params = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        setMargins(horizontalMargin, topMargin, rightMargin, bottomMargin)
                    }

                    val optionView = CustomRadioQuizButtonBinding.inflate(inflater, rg, false)
                    val paddingHorizontal = view.resources.getDimension(R.dimen._8sdp).toInt()
                    val paddingVertical = view.resources.getDimension(R.dimen._6sdp).toInt()

                    optionView.root.apply {
                        background = colorStateList
                        layoutParams = params
                        setPadding(
                            paddingHorizontal, // left (8sdp)
                            paddingVertical, // top (6sdp)
                            paddingHorizontal, // right (8sdp)
                            paddingVertical // bottom (6sdp)
                        )
                    }
                    optionView.optionAText.text = markerLabel
                    optionView.optionBText.text = option

                    ViewCompat.setElevation(
                        optionView.root,
                        optionView.root.resources.getDimension(R.dimen._1sdp)
                    )

                    // Only an option whose index equals the stored selectedOptionIndex starts
                    // selected; a null or -1 index leaves every option unselected.
                    optionView.root.isSelected = (question.selectedOptionIndex?.toInt() == index)
                    if (optionView.root.isSelected) {
                        val countView = optionView.root.findViewById<TextView>(R.id.count_view_quiz)
                        countView?.setBackgroundResource(R.drawable.radio_button_count_selected_bg)
                        selectedRadio = optionView.root
                    } else {
                        // Shows the normal count background for an option that is not selected.
                        val countView = optionView.root.findViewById<TextView>(R.id.count_view_quiz)
                        countView?.setBackgroundResource(R.drawable.radio_button_count_normal_bg)

                    }
                    // Saves the choice on the question, restores the normal look of the previously
                    // selected option and marks this one; clicking the option that is already
                    // selected deselects and reselects the same view.
                    optionView.root.setOnClickListener {
                        question.selectedOptionIndex = index.toInt()
                        if (selectedRadio != null) {
                            selectedRadio?.isSelected = false
                            val countView =
                                selectedRadio?.findViewById<TextView?>(R.id.count_view_quiz)
                            countView?.setBackgroundResource(R.drawable.radio_button_count_normal_bg)

                        }
                        optionView.root.isSelected = true
                        val countView = optionView.root.findViewById<TextView>(R.id.count_view_quiz)
                        countView?.setBackgroundResource(R.drawable.radio_button_count_selected_bg)
                        selectedRadio = optionView.root
                        // Rebinds the email row, which recomputes allAnswered and the submit state.
                        notifyItemChanged(questions.size)
                    }
                    // Options are appended in list order, so the on-screen order matches the
                    // letters.
                    rg.addView(optionView.root)
                }
            }

            // email row
            1 -> {
                val viewHolder = holder as EmailViewHolder
                val view = viewHolder.itemView
                val binding = viewHolder.binding
                // Once the email is verified the clear button is hidden and the search button
                // shown; before that it is the other way round.
                binding.clearButton.visibility = if (emailModel.isEmilVerified) View.GONE else View.VISIBLE
                binding.searchButton.visibility = if (emailModel.isEmilVerified) View.VISIBLE else View.GONE
                binding.editText.apply {
                    isEnabled = emailModel.isEmailEditTextEnable
                }
                // Recomputed on every bind of this row, before the submit button reads it just
                // below.
                allAnswered = questions.all { it.selectedOptionIndex.let { index -> index != null && index != -1 } }
                // The field is reset to the constructor's email value on every rebind, and each
                // option click triggers one.
                binding.editText.setText(email)
                binding.submitButton.isEnabled = allAnswered
                // The clear and submit listeners both get code 1 along with this adapter and the
                // row's view.
                binding.clearButton.setOnClickListener(ActionClickListener(1, viewHolder, this, view))
                binding.voiceButton.setOnClickListener {
                    onEmailChanged.invoke("VOICE")
                }
                binding.submitButton.setOnClickListener(SwitchClickListener(1, this,view))
            }
        }
    }

    class QuestionViewHolder(val binding: QuestionItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    class EmailViewHolder(val binding: EmailQuizItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)
}
