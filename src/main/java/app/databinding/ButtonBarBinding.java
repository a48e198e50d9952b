/*
 * Exposes a button bar's root layout and its action button as final fields. The constructor
 * declares no observed fields and only keeps the two views it is given, in parameter order.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonBarBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final MaterialButton actionButton;

    public ButtonBarBinding(View _root,ConstraintLayout itemLayoutBtn,
                               MaterialButton buttonShimmer, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = itemLayoutBtn;
        this.actionButton = buttonShimmer;
    }
}
