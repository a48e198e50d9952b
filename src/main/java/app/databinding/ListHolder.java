/*
 * View-binding holder for the activity_service_history layout. inflate() inflates the layout
 * without attaching it, adds it to the parent only when asked, and hands the root to bind().
 * bind() looks up the action button, service list and label by id and wraps them together with the
 * root. Callers reach the inflated hierarchy through getRoot().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ixsator.rewards.R;

import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ListHolder {
    public final ImageButton buttonAction;

    public final RecyclerView listService;

    public final TextView textLabel;

    public ListHolder(ConstraintLayout rootView, ImageButton buttonAction,
            RecyclerView listService, TextView textLabel) {
        this.rootView = rootView;
        this.buttonAction = buttonAction;
        this.listService = listService;
        this.textLabel = textLabel;
    }


    @NonNull
    private final View rootView;

    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ListHolder inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and false, the root gets no layout params from a parent and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListHolder inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached and adding the view afterwards lets bind() work on the same root in
        // both cases; when attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.activity_service_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up the views of activity_service_history by id; a missing one throws with its resource name. */
    @NonNull
    public static ListHolder bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so when the labelled block is left early, id
        // names the first view that was missing.
        missingId: {
            id = R.id.buttonAction;
            ImageButton buttonActionView = ViewBindings.findChildViewById(rootView, id);
            if (buttonActionView == null) {
                break missingId;
            }
            id = R.id.listService;
            RecyclerView listServiceView = ViewBindings.findChildViewById(rootView, id);
            if (listServiceView == null) {
                break missingId;
            }
            id = R.id.textLabel;
            TextView textLabelView = ViewBindings.findChildViewById(rootView, id);
            if (textLabelView == null) {
                break missingId;
            }
            // The cast requires the layout's root to be a ConstraintLayout; any other root type
            // throws ClassCastException.
            return new ListHolder((ConstraintLayout) rootView, buttonActionView, listServiceView, textLabelView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
