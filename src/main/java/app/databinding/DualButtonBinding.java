/*
 * Abstract data-binding holder for a layout with two AppCompat buttons and one Material button. It
 * declares no variables and only stores the views a subclass passes in.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class DualButtonBinding extends ViewDataBinding {

    public final AppCompatButton primaryButton;
    public final AppCompatButton secondaryButton;
    public final MaterialButton actionButton;




    public DualButtonBinding(Object _bindingComponent, View _root,
            AppCompatButton primaryButton, AppCompatButton secondaryButton,
            MaterialButton actionButton) {
        // Zero observed local fields; any rebinding is left to concrete subclasses.
        super(0, _root, _bindingComponent);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.actionButton = actionButton;
    }


}
