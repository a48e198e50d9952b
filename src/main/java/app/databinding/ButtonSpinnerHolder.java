/*
 * Binds the cancel-reason dialog layout: bind looks up the cancel button, submit button and
 * spinner by id in that order. Once all three are found, it wraps them together with the root,
 * cast to ConstraintLayout. The first id that is not found ends the lookup and is reported by
 * resource name in a NullPointerException.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import com.ixsator.rewards.R;

import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

public final class ButtonSpinnerHolder {

    public final MaterialButton btnCancel;
    public final MaterialButton btnSubmit;
    public final Spinner spinner;


    public ButtonSpinnerHolder(ConstraintLayout _rootView, MaterialButton btnCancel,
            MaterialButton btnSubmit, Spinner spinner) {
        this.rootView = _rootView;
        this.btnCancel = btnCancel;
        this.btnSubmit = btnSubmit;
        this.spinner = spinner;
    }


    /**
     * Declared as View even though the constructor receives a ConstraintLayout, so getRoot returns
     * the plain type.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public View getRoot() {
        return rootView;
    }

    /** Looks up the views of dailog_mos_cancel_reason by id; a missing one throws with its resource name. */
    @NonNull
    public static ButtonSpinnerHolder bind(@NonNull View rootView) {
        int id;
        // The labelled block lets any failed lookup jump to the shared error path, with id still
        // holding the id that failed.
        missingId: {
            id = R.id.btnCancel;
            MaterialButton btnCancelView = ViewBindings.findChildViewById(rootView, id);
            if (btnCancelView == null) {
                break missingId;
            }
            id = R.id.btnSubmit;
            MaterialButton btnSubmitView = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmitView == null) {
                break missingId;
            }
            id = R.id.spinner;
            Spinner spinnerView = ViewBindings.findChildViewById(rootView, id);
            if (spinnerView == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the root view is not a ConstraintLayout.
            return new ButtonSpinnerHolder((ConstraintLayout) rootView, btnCancelView, btnSubmitView, spinnerView);
        }
        // getResourceName throws Resources.NotFoundException if the id is not a valid resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
