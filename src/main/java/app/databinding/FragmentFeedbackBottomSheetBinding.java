/*
 * Holds the feedback bottom sheet's root and four child views so callers reach them as fields
 * instead of looking them up. The views arrive only through the constructor, since the class has
 * no inflate or bind of its own, and nothing here checks that they come from one layout.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

/**
 * View-binding holder of fragment_feedback_bottom_sheet (PolicyFeedbackFragment2, which looks the
 * views up itself): the rating image, its label and description, and the "give feedback" button.
 */
public final class FragmentFeedbackBottomSheetBinding {

    /**
     * Kept private and reached only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnGiveFeedback;

    @NonNull
    public final ImageView imgRating;

    @NonNull
    public final TextView labelRating;

    @NonNull
    public final TextView labelRatingDes;

    public FragmentFeedbackBottomSheetBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnGiveFeedback, @NonNull ImageView imgRating,
            @NonNull TextView labelRating, @NonNull TextView labelRatingDes) {
        this.rootView = rootView;
        this.btnGiveFeedback = btnGiveFeedback;
        this.imgRating = imgRating;
        this.labelRating = labelRating;
        this.labelRatingDes = labelRatingDes;
    }

    /**
     * Returns the same root passed to the constructor, typed as the layout's root container.
     */
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
