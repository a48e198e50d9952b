/*
 * Abstract data binding base for custom_car_delete_alert_layout that holds three text views;
 * subclasses supply the views, and inflate creates the binding through the default component.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextViewsBinding extends ViewDataBinding {

    /**
     * Passed to the superclass as the local field count.
     */
    public static final int layoutId = 0;

    public final TextView firstTextView;
    public final TextView secondTextView;
    public final TextView thirdTextView;

    public TextViewsBinding(Object bindingComponent, View root,
                               TextView firstTextView, TextView secondTextView, TextView thirdTextView) {
        super(bindingComponent, root, layoutId);
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
    }

    /** Inflates custom_car_delete_alert_layout through data binding (the generated XBinding.inflate form). */
    public static TextViewsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The generic result is inferred as TextViewsBinding, so a binding of another type for
        // this layout would throw ClassCastException at this return.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.ixsator.rewards.R.layout.custom_car_delete_alert_layout, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
