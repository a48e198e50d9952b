/*
 * Binding for a dialog layout with no bound variables. The constructor maps six view slots, hands
 * the accept, back and reject views to the base class, and registers itself on the root.
 * invalidateAll() sets bit 1 and requests a rebind; executeBindings() only zeroes the flags under
 * the lock, so no view is ever changed by a pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixsator.rewards.R;

public final class CancelDialogBinding extends CancelDialogBindingBase {
    /**
     * Slots 1 to 5 cover the back button, title, content text, reject and accept buttons; slot 0
     * is the scroll view root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.btnBackCDP, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
        sViewsWithIds.put(R.id.btnReject, 4);
        sViewsWithIds.put(R.id.btnAccept, 5);
    }

    public CancelDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus the five mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private CancelDialogBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Arguments go in the order slot 5 (accept), slot 1 (back), slot 4 (reject), matching the
        // base constructor's parameter order.
        super(bindingComponent, root, (AppCompatTextView) views[5], (AppCompatImageButton) views[1], (AppCompatTextView) views[4]);
        // Title and content views are cast for their types and not kept.
        TextView titleView = (TextView) views[2];
        TextView contentView = (TextView) views[3];
        ((NestedScrollView) views[0]).setTag(null);
        // Lets the library find this binding again from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
