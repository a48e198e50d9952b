/*
 * Wraps a progress block that is its own root: bind checks the two required children by id and
 * returns a holder whose root and progressLayout are the same ConstraintLayout. A missing child
 * ends bind with a NullPointerException naming that id.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixsator.rewards.R;
import androidx.viewbinding.ViewBindings;

/**
 * View-binding holder of the progress block included in the owner's manual PDF screen: a progress
 * bar with its percentage text (progress_bar, text_view_progress).
 */
public final class FragmentCardDetailsCarManualBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout progressLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView textViewProgress;

    public FragmentCardDetailsCarManualBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout progressLayout, @NonNull ProgressBar progressBar,
            @NonNull TextView textViewProgress) {
        this.rootView = rootView;
        this.progressLayout = progressLayout;
        this.progressBar = progressBar;
        this.textViewProgress = textViewProgress;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCardDetailsCarManualBinding bind(@NonNull View rootView) {
        int id;
        // Every failed lookup breaks out of this labeled block with id still holding the id that
        // failed, so the single throw at the end reports the right view.
        missingId: {
            // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
            // ClassCastException rather than with the missing-view error.
            ConstraintLayout layout = (ConstraintLayout) rootView;
            id = R.id.progress_bar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.text_view_progress;
            TextView textViewProgress = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewProgress == null) {
                break missingId;
            }
            // The same layout is passed twice, so getRoot() and progressLayout return one object.
            return new FragmentCardDetailsCarManualBinding(layout, layout, progressBar, textViewProgress);
        }
        // getResourceName turns the numeric id into its readable resource name, so the message
        // identifies the view rather than showing a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
