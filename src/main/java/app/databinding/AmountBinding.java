/*
 * Concrete binding for an amount row. setAmountList stores an AmountList and marks it dirty, and
 * executeBindings, run after requestRebind, copies the list's amount and name into the two text
 * views. Bit 1 marks a new list and bit 2 marks a full rebind. The constructor's invalidateAll
 * sets bit 2, so the first pass fills both views even before any list is set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixsator.rewards.R;
import com.ixsator.rewards.data_model.AmountList;

import androidx.databinding.adapters.TextViewBindingAdapter;
public final class AmountBinding extends AmountListBinding {

    /**
     * Pending-change bits. Every method in this class reads or writes them under the instance
     * lock, so a setter on another thread cannot lose its bit.
     */
    public long dirtyFlags = -1L;

    public AmountBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private AmountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[2], (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        amountText.setTag(null);
        currencyText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void setAmountList(AmountList amountList) {
        this.mAmountList = amountList;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AmountList amountList = this.mAmountList;
        String amountListName = null;
        String amountListAmount = null;

        // Either bit triggers a rebind. A null list leaves both strings null, so both views are
        // cleared. Example: with flags 0x2 and a list whose amount is "250", 0x2 & 0x3 is nonzero
        // and amountText shows "250".
        if (((dirtyFlags & 0x3L) != 0) && amountList != null) {
            amountListName = amountList.getName();
            amountListAmount = amountList.getAmount();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.amountText, amountListAmount);
            TextViewBindingAdapter.setText(this.currencyText, amountListName);
        }
    }
}
