/*
 * Binds the policy feedback screen in two tiers. bind first requires five views and throws if any
 * is missing, then fills four extra fields with plain lookups that may leave them null. inflate
 * inflates detached, optionally attaches and delegates to bind, so every binding passes the same
 * checks. The required fields are final and non-null; the extra ones are mutable, so callers must
 * check them for null and may replace them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.ixsator.rewards.R;

/**
 * View-binding holder of fragment_policy_feedback (PolicyFeedbackFragment): back button, the feedback question, the answers list, submit button and the bottom sheet.
 */
public final class FragmentPolicyFeedbackBinding {

    /**
     * The root is a CoordinatorLayout, returned by getRoot.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /** back */
    @NonNull
    public final ImageButton back;

    /** tvFeedbackQue */
    @NonNull
    public final TextView tvFeedbackQue;

    /** recycleViewHolder */
    @NonNull
    public final RecyclerView recycleViewHolder;

    /** btSubmit */
    @NonNull
    public final MaterialButton btSubmit;

    /** bottomSheet */
    @NonNull
    public final ConstraintLayout bottomSheet;

    /** rvFeedback: the feedback questions. */
    public RecyclerView rvFeedback;

    /** imgOk: shown once the feedback is submitted. */
    public ImageView imgOk;

    /** tvFeedbackGreeting: the thank-you text shown once the feedback is submitted. */
    public TextView tvFeedbackGreeting;

    /** tvSelectedInsurer: the insurer picked in the questions sheet. */
    public TextView tvSelectedInsurer;

    /**
     * Fills only the five required views; the four extra fields start null and are set by bind
     * after construction.
     */
    public FragmentPolicyFeedbackBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageButton back, @NonNull TextView tvFeedbackQue, @NonNull RecyclerView recycleViewHolder, @NonNull MaterialButton btSubmit, @NonNull ConstraintLayout bottomSheet) {
        this.rootView = rootView;
        this.back = back;
        this.tvFeedbackQue = tvFeedbackQue;
        this.recycleViewHolder = recycleViewHolder;
        this.btSubmit = btSubmit;
        this.bottomSheet = bottomSheet;
    }

    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPolicyFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and does not attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPolicyFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so bind gets the layout's own root; attaching is done below if asked.
        View root = inflater.inflate(R.layout.fragment_policy_feedback, parent, false);
        if (attachToParent) {
            // Throws if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPolicyFeedbackBinding bind(@NonNull View rootView) {
        // Holds the id being tried so the throw names the first required view that was missing.
        int id;
        // The first failed lookup breaks to the throw below, and later ones are skipped. Example:
        // with btSubmit missing, back, tvFeedbackQue and recycleViewHolder are found, id stays at
        // R.id.btSubmit, and bottomSheet is never searched.
        missingId: {
            id = R.id.back;
            ImageButton back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }
            id = R.id.tvFeedbackQue;
            TextView tvFeedbackQue = ViewBindings.findChildViewById(rootView, id);
            if (tvFeedbackQue == null) {
                break missingId;
            }
            id = R.id.recycleViewHolder;
            RecyclerView recycleViewHolder = ViewBindings.findChildViewById(rootView, id);
            if (recycleViewHolder == null) {
                break missingId;
            }
            id = R.id.btSubmit;
            MaterialButton btSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btSubmit == null) {
                break missingId;
            }
            id = R.id.bottomSheet;
            ConstraintLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheet == null) {
                break missingId;
            }
            // The root must be a CoordinatorLayout or the cast throws.
            FragmentPolicyFeedbackBinding binding = new FragmentPolicyFeedbackBinding((CoordinatorLayout) rootView, back, tvFeedbackQue, recycleViewHolder, btSubmit, bottomSheet);
            // These four lookups never fail binding: a view absent from the layout simply leaves
            // its field null.
            binding.rvFeedback = rootView.findViewById(R.id.rvFeedback);
            binding.imgOk = rootView.findViewById(R.id.imgOk);
            binding.tvFeedbackGreeting = rootView.findViewById(R.id.tvFeedbackGreeting);
            binding.tvSelectedInsurer = rootView.findViewById(R.id.tvSelectedInsurer);
            return binding;
        }
        // Turns the id left by the failed step into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
