/*
 * Binds a dialog card with a title and two buttons and no data variables, so its only state is the
 * pending flag. The constructor maps four slots, three from the id table, passes them to the
 * superclass and calls invalidateAll. The first executeBindings then only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixsator.rewards.R;

public final class ConfirmDialogBinding4 extends TextViewsBinding {
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // title, btnNo and btnYes land at slots 1, 2 and 3.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.btnNo, 2);
        sViewsWithIds.put(R.id.btnYes, 3);
    }

    /**
     * Starts with all bits set; invalidateAll in the constructor replaces it with 1, and
     * hasPendingBindings stays true until executeBindings clears it.
     */
    public long dirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        // No bound variables; only the pending flags are cleared
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    public ConfirmDialogBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ConfirmDialogBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes them in the order btnNo, btnYes, title, that is, slots 2, 3 and 1.
        super(bindingComponent, root, (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);
        ((CardView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
