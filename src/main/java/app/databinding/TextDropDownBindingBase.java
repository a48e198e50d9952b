/*
 * Base binding that holds a single text view for a drop-down value. It has no variables, and its
 * constructor only stores the view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextDropDownBindingBase extends ViewDataBinding {

    public final TextView valueView;

    public TextDropDownBindingBase(Object _bindingComponent, View _root, TextView valueView) {
        super(0, _root, _bindingComponent);
        this.valueView = valueView;
    }
}
