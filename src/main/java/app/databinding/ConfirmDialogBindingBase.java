/*
 * Base binding for an alert layout with a title, a message and a text view used as the confirm
 * control. The static inflate creates it from custom_qr_scan_alert_layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ConfirmDialogBindingBase extends ViewDataBinding {
    public static final int EMPTY_FLAG = 0;

    public final TextView titleView;

    public final TextView messageView;

    public final TextView confirmButton;

    public ConfirmDialogBindingBase(Object _bindingComponent, View _root, TextView titleView, TextView messageView, TextView confirmButton) {
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.messageView = messageView;
        this.confirmButton = confirmButton;
    }

    /** Inflates custom_qr_scan_alert_layout through data binding (the generated XBinding.inflate form). */
    public static ConfirmDialogBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The generic return is inferred as this type, so the call only succeeds when the layout's
        // binding extends this class. As with LayoutInflater, root may be null when attachToRoot
        // is false.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.ixsator.rewards.R.layout.custom_qr_scan_alert_layout, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
