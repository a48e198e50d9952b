/*
 * Abstract data binding for the row_support_call layout. It has one text view and no variables,
 * and inflate creates it through inflateInternal.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding2 extends ViewDataBinding {

    public static final int UNSET_VALUE = 0;
    @NonNull
    public final TextView textView;


    public SingleTextBinding2(@Nullable Object bindingComponent, @NonNull View root, TextView textView) {
        super(bindingComponent, root, 0);

        this.textView = textView;


    }






    /** Inflates row_support_call through data binding (the generated XBinding.inflate form). */
    public static SingleTextBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Passing the parent as root lets the row take its layout params from that parent even
        // when attachToRoot is false.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.ixsator.rewards.R.layout.row_support_call, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
