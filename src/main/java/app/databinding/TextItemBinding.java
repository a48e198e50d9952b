/*
 * Abstract binding for a row with one TextView and a String variable that subclasses bind through
 * setText. inflate creates it from the row_pickup_pop layout.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class TextItemBinding extends ViewDataBinding {

    public static final int DEFAULT = 0;

    public java.lang.String mText;
    @NonNull
    public final android.widget.TextView textView;

    public TextItemBinding(Object bindingComponent, @NonNull View root, android.widget.TextView textView
) {
        super(bindingComponent, root, 0);
        this.textView = textView;
    }
    public abstract void setText(@Nullable java.lang.String Text);

    /** Inflates row_pickup_pop through data binding (the generated XBinding.inflate form). */
    public static TextItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Returns whichever binding class data binding registered for row_pickup_pop, built with
        // the default component. With attachToRoot false, root only supplies layout params.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.ixsator.rewards.R.layout.row_pickup_pop, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
