/*
 * Base binding for a payment history row with title, amount, date and status text views and one
 * PaymentDetails variable. A subclass implements setPayment, getPayment returns the stored value,
 * and inflate builds the row from row_payment_history2.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ixsator.rewards.data_model.PaymentDetails;

public abstract class PaymentItemBase extends ViewDataBinding {
    public static final int EMPTY_FLAG = 0;

    public final TextView titleView;

    public final TextView amountView;

    public final TextView dateView;

    public final TextView statusView;

    /**
     * Null until setPayment stores a value; getPayment returns it as is.
     */
    public PaymentDetails mPayment;

    public PaymentItemBase(Object _bindingComponent, View _root, TextView titleView, TextView amountView, TextView dateView, TextView statusView) {
        super(0, _root, _bindingComponent);
        this.titleView = titleView;
        this.amountView = amountView;
        this.dateView = dateView;
        this.statusView = statusView;
    }

    public abstract void setPayment(PaymentDetails paymentDetails);

    public PaymentDetails getPayment() {
        return mPayment;
    }

    /** Inflates row_payment_history2 through data binding (the generated XBinding.inflate form). */
    public static PaymentItemBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // root supplies the layout params; with attachToRoot true the row is also added to root at
        // once.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.ixsator.rewards.R.layout.row_payment_history2, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
