/*
 * Minimal data-binding base with no views or variables; it passes the component and root view to
 * ViewDataBinding and tracks no fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseScreenBinding extends ViewDataBinding {
    public BaseScreenBinding(Object bindingComponent, View view) {
        super(bindingComponent, view, 0);
    }
}
