/*
 * Plain view binding for a layout with a title, a subtitle and a container. bind looks each child
 * up by id, throws if one is absent, and otherwise builds the holder through the RecyclerView
 * constructor. The other constructor takes a ConstraintLayout container instead.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import com.ixsator.rewards.R;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ViewRowBinding {

    public final ConstraintLayout root;

    /**
     * Typed as ViewGroup so it can hold either the ConstraintLayout or the RecyclerView passed in
     * by the two constructors.
     */
    public final ViewGroup container;

    public final TextView titleText;

    public final TextView subtitleText;

    public ViewRowBinding(ConstraintLayout root,
                          ConstraintLayout container,
                          TextView titleText, TextView subtitleText) {
        this.root = root;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * The argument order differs from the other constructor: value becomes titleText and
     * primaryText becomes subtitleText.
     */
    public ViewRowBinding(TextView value, TextView primaryText,
                          ConstraintLayout root, RecyclerView container) {
        this.root = root;
        this.container = container;
        this.titleText = value;
        this.subtitleText = primaryText;
    }

    /** Looks up the views of fragment_car_select_bottom_sheet by id; a missing one throws with its resource name. */
    @NonNull
    public static ViewRowBinding bind(@NonNull View rootView) {
        // id holds the last id tried, so after a break it names the missing view. The lookups run
        // title, subtitle, then container, and stop at the first one that is absent.
        int id;
        missingId: {
            id = R.id.titleText;
            TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }
            id = R.id.subtitleText;
            TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleTextView == null) {
                break missingId;
            }
            id = R.id.container;
            RecyclerView containerView = ViewBindings.findChildViewById(rootView, id);
            if (containerView == null) {
                break missingId;
            }
            // The root view is cast to ConstraintLayout, so any other root type throws
            // ClassCastException.
            return new ViewRowBinding(titleTextView, subtitleTextView, (ConstraintLayout) rootView, containerView);
        }
        // Example: with no subtitle view, the message ends in the full resource name, of the form
        // package:id/subtitleText.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
