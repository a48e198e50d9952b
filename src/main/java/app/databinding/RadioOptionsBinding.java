/*
 * Holds five radio buttons and their RadioGroup from the fragment_category_bottom_sheet layout and
 * inflates that layout through data binding; it has no model variable, so the stored views are its
 * only state.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

public abstract class RadioOptionsBinding extends ViewDataBinding {

    public final RadioButton radioOption1;
    public final RadioButton radioOption2;
    public final RadioButton radioOption3;
    public final RadioButton radioOption4;
    public final RadioButton radioOption5;
    public final RadioGroup optionGroup;

    public static final int DEFAULT_FLAGS = 0;

    /**
     * The five buttons come first, in option order, and the group comes last; the constructor
     * stores each one unchanged, so a swapped pair binds the wrong button.
     */
    public RadioOptionsBinding(
            Object bindingComponent,
            View rootView,
            RadioButton radioOption1,
            RadioButton radioOption2,
            RadioButton radioOption3,
            RadioButton radioOption4,
            RadioButton radioOption5,
            RadioGroup optionGroup
    ) {
        super(DEFAULT_FLAGS, rootView, bindingComponent);

        this.radioOption1 = radioOption1;
        this.radioOption2 = radioOption2;
        this.radioOption3 = radioOption3;
        this.radioOption4 = radioOption4;
        this.radioOption5 = radioOption5;
        this.optionGroup = optionGroup;
    }

    /** Inflates fragment_category_bottom_sheet through data binding (the generated XBinding.inflate form). */
    public static RadioOptionsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The layout must bind to a RadioOptionsBinding subclass, or the implicit cast on return
        // throws ClassCastException.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.ixsator.rewards.R.layout.fragment_category_bottom_sheet, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
