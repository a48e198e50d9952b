/*
 * Abstract data-binding base that adds nothing to ViewDataBinding beyond passing the root and
 * component up with zero observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of a layout included into another one (ActionHolder keeps one beside its root layout
 * and back button). Nothing reads views from it directly; it is carried as a whole.
 */
public abstract class IncludedLayoutBinding extends ViewDataBinding {

    public IncludedLayoutBinding(Object _bindingComponent, View _root) {
        super(0, _root, _bindingComponent);
    }
}
