/*
 * Wraps an inflated list_child_drawable row so callers reach its label without repeated lookups.
 * Both inflate overloads end in bind, which checks that the label exists and returns one holder
 * per row view. getRoot hands back the ConstraintLayout that the adapter shows.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.ixsator.rewards.R;

/**
 * View-binding holder of list_child_drawable, a child row of the side menu (GroupMenuAdapter).
 */
public final class ListChildDrawableBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /** label */
    @NonNull
    public final TextView label;

    public ListChildDrawableBinding(@NonNull ConstraintLayout rootView, @NonNull TextView label) {
        this.rootView = rootView;
        this.label = label;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListChildDrawableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListChildDrawableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false lets the parent supply layout params, and the call returns
        // the row root rather than the parent. Attaching is done by hand below, so attachToParent
        // true needs a non-null parent.
        View root = inflater.inflate(R.layout.list_child_drawable, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListChildDrawableBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the last id looked up, so a break reports exactly the view that was
        // missing.
        missingId: {
            id = R.id.label;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }
            return new ListChildDrawableBinding((ConstraintLayout) rootView, label);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
