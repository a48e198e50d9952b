package app.databinding;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A plain holder of views that does not extend ViewDataBinding, so it has no dirty flags or
 * rebinds.
 */
public final class ViewRowBinding {

    public final ConstraintLayout root;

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
     * Here container is a RecyclerView, which the ViewGroup field allows. titleText is the value
     * view and subtitleText is primaryText.
     */
    public ViewRowBinding(TextView value, TextView primaryText,
                          ConstraintLayout root, RecyclerView container) {
        this.root = root;
        this.container = container;
        this.titleText = value;
        this.subtitleText = primaryText;
    }

}
