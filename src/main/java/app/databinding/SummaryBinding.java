/*
 * Holds three text views for a summary alert layout and inflates that layout. Fields map by
 * position, not by parameter name: the first text becomes titleView, the second subtitleView and
 * the third valueView.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SummaryBinding extends ViewDataBinding {
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView valueView;

    public SummaryBinding(Object _bindingComponent, View _root,
                            TextView help,TextView message,TextView heading){
        super(0, _root, _bindingComponent);
        this.titleView = help;
        this.subtitleView = message;
        this.valueView = heading;
    }

    public static final int NO_ID = 0;

    /** Inflates custom_appointment_cancel_alert_layout through data binding (the generated XBinding.inflate form). */
    public static SummaryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The binding created for the layout is returned as this type. With attachToRoot true, the
        // view is also added to root.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.ixsator.rewards.R.layout.custom_appointment_cancel_alert_layout, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
