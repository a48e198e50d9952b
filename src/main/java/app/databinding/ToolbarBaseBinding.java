/*
 * Holds the toolbar views inflated from the loyalty support layout: a back button, start and end
 * icons, and a title and subtitle. Its constructor takes the root view first and the binding
 * component last, unlike the other base bindings here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBaseBinding extends ViewDataBinding {
    public static final int EMPTY_FLAG = 0;

    public final ImageButton backButton;
    public final ImageView startIcon;
    public final ImageView endIcon;
    public final TextView titleView;
    public final TextView subtitleView;

    public ToolbarBaseBinding(View view, ImageButton backButton, ImageView startIcon, ImageView endIcon, TextView titleView, TextView subtitleView, Object bindingComponent) {
        super(bindingComponent, view, 0);
        this.backButton = backButton;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    /** Inflates fragment_loyalty_support through data binding (the generated XBinding.inflate form). */
    public static ToolbarBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the new view is added to root; the default data binding
        // component is passed to the binding.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.ixsator.rewards.R.layout.fragment_loyalty_support, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
