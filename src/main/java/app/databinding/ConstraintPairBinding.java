/*
 * Abstract data binding that holds two ConstraintLayout views of its layout as public fields. Its
 * static inflate creates the concrete binding for fragment_invoicebottomsheet through the
 * library's inflateInternal.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintPairBinding extends ViewDataBinding {

    public static final int UNSET_VALUE = 0;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final ConstraintLayout footerLayout;


    public ConstraintPairBinding(View root, ConstraintLayout headerLayout, ConstraintLayout footerLayout, @Nullable Object bindingComponent) {
        super(0, root, bindingComponent);

        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;


    }

    /** Inflates fragment_invoicebottomsheet through data binding (the generated XBinding.inflate form). */
    public static ConstraintPairBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent set on DataBindingUtil. The object returned is the
        // layout's concrete binding class, typed here as this abstract class.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.ixsator.rewards.R.layout.fragment_invoicebottomsheet, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
