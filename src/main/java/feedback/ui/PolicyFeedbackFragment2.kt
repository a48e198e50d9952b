/*
 * Shows a feedback prompt in a bottom sheet. onCreateView finds the give-feedback button, the
 * rating image and the two rating labels by id, and builds the binding only when all four are
 * present. If any is missing, it throws and names the first id that was not found. onViewCreated
 * then attaches a click dispatcher to the button through that binding.
 */
package feedback.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.FragmentFeedbackBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.ixsator.rewards.R
import androidx.viewbinding.ViewBindings

/**
 * Bottom sheet whose only action is the give-feedback button, which dismisses it and opens the
 * feedback screen; no rating is read here.
 */
class PolicyFeedbackFragment2 : BottomSheetDialogFragment() {

    /**
     * Null until onCreateView finds all four views.
     */
    var binding: FragmentFeedbackBottomSheetBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = layoutInflater.inflate(R.layout.fragment_feedback_bottom_sheet, container, false)
        // Tracks the id of the view being looked up, so a missing one can be reported
        var missingId = R.id.btn_give_feedback
        // The lookups run in a fixed order, and missingId is updated before each one so that the
        // exception below names the view that failed.
        val btnGiveFeedback = ViewBindings.findChildViewById(view, R.id.btn_give_feedback) as MaterialButton?
        if (btnGiveFeedback != null) {
            missingId = R.id.img_rating
            val imgRating = ViewBindings.findChildViewById(view, R.id.img_rating) as ImageView?
            if (imgRating != null) {
                missingId = R.id.label_rating
                val labelRating = ViewBindings.findChildViewById(view, R.id.label_rating) as TextView?
                if (labelRating != null) {
                    missingId = R.id.label_rating_des
                    val labelRatingDes = ViewBindings.findChildViewById(view, R.id.label_rating_des) as TextView?
                    if (labelRatingDes != null) {
                        // The root is cast only after every lookup succeeds; a layout whose root
                        // is not a ConstraintLayout throws ClassCastException here.
                        val root = view as ConstraintLayout
                        binding = FragmentFeedbackBottomSheetBinding(root, btnGiveFeedback, imgRating, labelRating, labelRatingDes)
                        return root
                    }
                }
            }
        }
        // Reached when any lookup returns null; missingId holds the id that was being looked up.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // apply runs the block on the binding, so btnGiveFeedback below is read from the binding.
        binding?.apply {
            // ClickDispatcher kind 20 dismisses the sheet and opens the feedback screen.
            btnGiveFeedback.setOnClickListener(app.listeners2.ClickDispatcher(20, this@PolicyFeedbackFragment2))
        }
    }

}
