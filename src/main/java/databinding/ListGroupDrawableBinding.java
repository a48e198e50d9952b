/*
 * Holds the three views of an inflated list_group_drawable row so the adapter can set text and
 * icon without searching the tree each time. inflate creates the row view and passes it to bind.
 * bind builds the holder only when all three children exist; otherwise it throws, naming the first
 * absent id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.ixsator.rewards.R;

/**
 * View-binding holder of list_group_drawable, a group row of the side menu (GroupMenuAdapter): title, subtitle and icon.
 */
public final class ListGroupDrawableBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /** titleView */
    @NonNull
    public final TextView titleView;

    /** subtitleView */
    @NonNull
    public final TextView subtitleView;

    /** iconView */
    @NonNull
    public final ImageView iconView;

    public ListGroupDrawableBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleView, @NonNull TextView subtitleView, @NonNull ImageView iconView) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.iconView = iconView;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListGroupDrawableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListGroupDrawableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only for its layout params, and the returned view is the row itself.
        // Attaching is done by hand, so attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.list_group_drawable, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListGroupDrawableBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so leaving the block names the view that
        // failed. For example, a row that has titleView but no subtitleView reports subtitleView,
        // even if iconView is missing too.
        missingId: {
            id = R.id.titleView;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }
            id = R.id.subtitleView;
            TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleView == null) {
                break missingId;
            }
            id = R.id.iconView;
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }
            // The root is cast to ConstraintLayout; a root of another type throws
            // ClassCastException here instead of the missing-view error.
            return new ListGroupDrawableBinding((ConstraintLayout) rootView, titleView, subtitleView, iconView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
