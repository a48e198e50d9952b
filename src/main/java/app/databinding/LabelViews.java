/*
 * Groups a ConstraintLayout root with its title, subtitle and value text views, so callers reach
 * each one through a field instead of by id.
 */
package app.databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class LabelViews {

    public final ConstraintLayout root;

    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView valueView;

    public LabelViews(ConstraintLayout root, TextView titleView, TextView subtitleView, TextView valueView) {
        this.root = root;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
    }

}
