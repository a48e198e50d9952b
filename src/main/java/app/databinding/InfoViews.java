/*
 * Holds the icon, title and subtitle views of one layout; the root passed to the constructor is
 * not kept.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class InfoViews {

    public final ImageView iconView;
    public final TextView subtitleView;
    public final TextView titleView;

    public InfoViews(ConstraintLayout root, ImageView iconView, TextView titleView, TextView subtitleView) {
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

}
