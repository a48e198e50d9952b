/*
 * Holds typed references to the views of one layout. bind() finds a button and two text views
 * under a given root by resource id, then passes them with the root to the constructor, which
 * stores each in a final field. getRoot() returns that root. There is no pending-update state: the
 * holder is filled once and never changes.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import com.ixsator.rewards.R;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

public final class ActionFooterBinding {

    public final TextView firstText;
    public final TextView secondText;
    public final MaterialButton actionButton;

    /**
     * The root layout is kept for getRoot().
     */
    public ActionFooterBinding(ConstraintLayout constraintLayout
            , MaterialButton materialButton, TextView firstText
            , TextView secondText) {
        this.rootView = constraintLayout;
        this.actionButton = materialButton;
        this.firstText = firstText;
        this.secondText = secondText;
    }


    @NonNull
    private final View rootView;

    @NonNull
    public View getRoot() {
        return rootView;
    }

    /** Looks up the views of fragment_booking_done by id; a missing one throws with its resource name. */
    @NonNull
    public static ActionFooterBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after an early exit from the labeled block it
        // still names the view that was not found.
        int id;
        // Each lookup that returns null breaks out of this block. The method returns from inside
        // it only when all three views are found.
        missingId: {
            id = R.id.actionButton;
            MaterialButton actionButtonView = ViewBindings.findChildViewById(rootView, id);
            if (actionButtonView == null) {
                break missingId;
            }
            id = R.id.firstText;
            TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
            if (firstTextView == null) {
                break missingId;
            }
            id = R.id.secondText;
            TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
            if (secondTextView == null) {
                break missingId;
            }
            // Arguments follow the constructor order: root, button, first text, second text. The
            // cast throws ClassCastException if the root is not a ConstraintLayout.
            return new ActionFooterBinding((ConstraintLayout) rootView, actionButtonView, firstTextView, secondTextView);
        }
        // This line runs only after a break. getResourceName turns the numeric id into its full
        // resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
