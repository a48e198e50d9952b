/*
 * Abstract binding base with no views or variables that only forwards its root and component to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseEmptyBinding extends ViewDataBinding {
    public BaseEmptyBinding(Object _bindingComponent, View _root) {
      super(0, _root, _bindingComponent);
    }
}
