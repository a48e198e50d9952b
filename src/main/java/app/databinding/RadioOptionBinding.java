/*
 * Abstract data-binding base for a row_select_car_sheet row holding one radio button. inflate()
 * goes through ViewDataBinding.inflateInternal with the default component, and the constructor
 * keeps the radio button for callers.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;

public abstract class RadioOptionBinding extends ViewDataBinding {
    public static final int NONE;

    public final RadioButton radioButton;

    static {
        NONE = 0;
    }

    public RadioOptionBinding(Object _bindingComponent, View _root,
            RadioButton radioButton) {
        super(0, _root, _bindingComponent);
        this.radioButton = radioButton;
    }

    /** Inflates row_select_car_sheet through data binding (the generated XBinding.inflate form). */
    public static RadioOptionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the row is added to root, so root must then be non-null.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.ixsator.rewards.R.layout.row_select_car_sheet, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
