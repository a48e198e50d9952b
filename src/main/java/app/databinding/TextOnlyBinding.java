/*
 * Abstract data binding that holds a single TextView from its layout, with no variables or
 * setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class TextOnlyBinding extends ViewDataBinding {

    public static final int UNSET_VALUE = 0;
    @NonNull
    public final TextView textView;


    public TextOnlyBinding(@Nullable Object bindingComponent, @NonNull View root, TextView textView) {
        super(0, root, bindingComponent);

        this.textView = textView;


    }





}
