/*
 * Base binding for a dialog layout with a title, a close button and a message. It declares no
 * variables, so it only holds views. The static inflate returns the binding for
 * fragment_cdp_conset typed as this base.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class CancelDialogBindingBase extends ViewDataBinding {
    public static final int EMPTY_FLAG = 0;

    public final AppCompatTextView titleView;

    public final AppCompatImageButton closeButton;

    public final AppCompatTextView messageView;

    public CancelDialogBindingBase(Object _bindingComponent, View _root, AppCompatTextView titleView, AppCompatImageButton closeButton, AppCompatTextView messageView) {
        super(0, _root, _bindingComponent);
        this.titleView = titleView;
        this.closeButton = closeButton;
        this.messageView = messageView;
    }

    /** Inflates fragment_cdp_conset through data binding (the generated XBinding.inflate form). */
    public static CancelDialogBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The generic result of inflateInternal is inferred as this class, so the layout's binding
        // must extend it or the return fails with a ClassCastException. Passing attachToRoot true
        // adds the inflated root to root.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.ixsator.rewards.R.layout.fragment_cdp_conset, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
