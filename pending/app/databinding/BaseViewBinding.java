package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Common base for bindings with no own fields; it always passes zero observable fields to the
 * framework.
 */
public abstract class BaseViewBinding extends ViewDataBinding {

    public static final int DEFAULT = 0;

    public BaseViewBinding(Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
    }

}
