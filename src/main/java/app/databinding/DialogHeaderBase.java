/*
 * Base binding with only a close button, inflated from popup_thankyou_helpdesk by the static
 * inflate. It declares no variables, so callers only wire up closeButton.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class DialogHeaderBase extends ViewDataBinding {
    public static final int EMPTY_FLAG = 0;

    public final AppCompatImageView closeButton;

    public DialogHeaderBase(Object _bindingComponent, View _root, AppCompatImageView closeButton) {
        super(_bindingComponent, _root, 0);
        this.closeButton = closeButton;
    }

    /** Inflates popup_thankyou_helpdesk through data binding (the generated XBinding.inflate form). */
    public static DialogHeaderBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent registered with DataBindingUtil, so any
        // component-based binding adapters come from that global setting.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.ixsator.rewards.R.layout.popup_thankyou_helpdesk, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
