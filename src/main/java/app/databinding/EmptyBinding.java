/*
 * Abstract data-binding base with no view fields or variables; its constructor only passes its
 * arguments on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public EmptyBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
    }
}
