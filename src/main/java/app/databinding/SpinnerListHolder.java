/*
 * View binding for fragment_select_booking that does not use data binding. inflate creates the
 * layout, and bind finds the RecyclerView, Spinner and title view by id and checks that each one
 * exists. The holder then exposes those three views and the root. A missing view fails at bind
 * time with the view's resource name, not later on first use.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ixsator.rewards.R;

import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class SpinnerListHolder {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Spinner spinner;
    @NonNull
    public final AppCompatTextView titleView;

    public SpinnerListHolder(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView, @NonNull Spinner spinner, @NonNull AppCompatTextView titleView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.spinner = spinner;
        this.titleView = titleView;
    }


    @NonNull
    private final View rootView;

    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SpinnerListHolder inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no layout params from a parent and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SpinnerListHolder inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false and adds the view itself. That way root is always the
        // inflated layout, and bind receives it rather than the parent.
        View root = inflater.inflate(R.layout.fragment_select_booking, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up the views of fragment_select_booking by id; a missing one throws with its resource name. */
    @NonNull
    public static SpinnerListHolder bind(@NonNull View rootView) {
        int id;
        // Each lookup records its id before checking for null, so after a break, id names the
        // first missing view. The lookups run in order, and any after the missing one are skipped.
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerViewView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewView == null) {
                break missingId;
            }
            id = R.id.spinner;
            Spinner spinnerView = ViewBindings.findChildViewById(rootView, id);
            if (spinnerView == null) {
                break missingId;
            }
            id = R.id.titleView;
            AppCompatTextView titleViewView = ViewBindings.findChildViewById(rootView, id);
            if (titleViewView == null) {
                break missingId;
            }
            // The cast requires the layout's top view to be a ConstraintLayout; any other class
            // throws ClassCastException.
            return new SpinnerListHolder((ConstraintLayout) rootView, recyclerViewView, spinnerView, titleViewView);
        }
        // Example: if the spinner is missing, id is R.id.spinner and the message ends with that
        // id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
