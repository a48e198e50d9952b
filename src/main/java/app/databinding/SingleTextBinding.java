/*
 * Abstract binding that exposes a single TextView as a field, has no variables, and passes a zero
 * observable-field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding extends ViewDataBinding {

    public static final int DEFAULT = 0;

    @NonNull
    public final android.widget.TextView textView;

    public SingleTextBinding(Object bindingComponent, @NonNull View root, android.widget.TextView textView
) {
        super(bindingComponent, root, 0);
        this.textView = textView;
    }

}
