/*
 * Shows a payment's transaction status in titleView. setPayment() stores the PaymentDetails and
 * sets bit 0x1, invalidateAll() sets 0x2, and each requests a rebind. executeBindings() snapshots
 * and clears the flags under the lock and rewrites titleView only if either bit was set. The
 * constructor maps 11 slots, passes four text views to the superclass, clears the tags on
 * titleView and the root card, and calls invalidateAll() so the text is set on the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.ixsator.rewards.R;
import com.ixsator.rewards.data_model.PaymentDetails;
import com.ixsator.rewards.views.CircleBackground;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class PaymentItemBinding extends app.databinding.PaymentItemBase {

    /**
     * Covers slots 2 to 10. Slots 0 and 1 have no entry here.
     */
    public static final SparseIntArray viewIdToIndex;

    /**
     * Starts with every bit set, so hasPendingBindings() stays true until the first
     * executeBindings().
     */
    public long dirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means a setPayment() during the rest of this pass
        // sets a fresh bit instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PaymentDetails paymentDetails = this.mPayment;
        // Bit 0x1 comes from setPaymentDetails and bit 0x2 from invalidateAll().
        long changedFlags = dirtyFlags & 0x3L;
        // A null payment gives null text. For example, after setPayment(null) the flags hold 0x1
        // and titleView is set to null, which clears an older status.
        String paymentDetailsTransactionStatusString = changedFlags != 0L && paymentDetails != null ? paymentDetails.getTransactionStatus() : null;
        if (changedFlags != 0L) {
            TextViewBindingAdapter.setText(this.titleView, paymentDetailsTransactionStatusString);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing; 0x2 alone is enough because it falls inside the 0x3 mask
            // that executeBindings() checks.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void setPayment(@Nullable PaymentDetails paymentDetails) {
        // The field is assigned before the flag is set, so executeBindings() reads the new value.
        this.mPayment = paymentDetails;
        synchronized (this) {
            // marks the data as dirty using bit_wise OR operation
            dirtyFlags |= 0x1L;
        }
        // Observers of this binding hear that all properties changed before the rebind is
        // requested.
        notifyChange();
        requestRebind();
    }

    static {
        final SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdToIndex = sparseIntArray;
        sparseIntArray.put(R.id.tvPaymentDate, 2);
        sparseIntArray.put(R.id.circle_image_time, 3);
        sparseIntArray.put(R.id.textServiceType, 4);
        sparseIntArray.put(R.id.label_at_workshop, 5);
        sparseIntArray.put(R.id.amount_layout, 6);
        sparseIntArray.put(R.id.circle_image_amount, 7);
        sparseIntArray.put(R.id.label_service_amount, 8);
        sparseIntArray.put(R.id.textAmount, 9);
        sparseIntArray.put(R.id.btn_track_service, 10);
    }

    public PaymentItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIdToIndex));
    }

    private PaymentItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Four text views go to the superclass in the order 1, 9, 4, 2. The other six mapped views
        // are only cast into locals below.
        super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[9], (TextView) bindings[4], (TextView) bindings[2]);
        ConstraintLayout amount_layout = (ConstraintLayout) bindings[6];
        MaterialButton btn_track_service = (MaterialButton) bindings[10];
        CircleBackground circle_image_amount = (CircleBackground) bindings[7];
        CircleBackground circle_image_time = (CircleBackground) bindings[3];
        TextView label_at_workshop = (TextView) bindings[5];
        TextView label_service_amount = (TextView) bindings[8];
        this.titleView.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        // setting tag as view data binding so that it can be fetched
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
