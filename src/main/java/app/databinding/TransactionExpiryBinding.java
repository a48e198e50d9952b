/*
 * Abstract data-binding base for a single-text row bound to a TransactionExpiryDetails. Subclasses
 * implement setExpiryDetails. getExpiryDetails returns the public mExpiryDetails field, null until
 * assigned. inflate builds an instance from the row layout named in its comment.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ixsator.rewards.data_model.TransactionExpiryDetails;

public abstract class TransactionExpiryBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public abstract void setExpiryDetails(TransactionExpiryDetails expiryDetails);

    public TransactionExpiryDetails getExpiryDetails() {
        return mExpiryDetails;
    }

    public final TextView expiryText;

    public TransactionExpiryDetails mExpiryDetails;

    /**
     * The constructor's textView parameter is stored as expiryText.
     */
    public TransactionExpiryBinding(Object bindingComponent,
                                       View view, TextView textView) {
        super(bindingComponent, view, 0);
        this.expiryText = textView;
    }

    /** Inflates row_points_expire through data binding (the generated XBinding.inflate form). */
    public static TransactionExpiryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // root may be null only when attachToRoot is false, following LayoutInflater. The result
        // is typed as this class, so the binding registered for the layout must be a subclass.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.ixsator.rewards.R.layout.row_points_expire, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
