/*
 * Concrete data binding for a dialog with a title, a content text and two buttons, and no bound
 * variables. ids places them in slots 1 to 4, with the root NestedScrollView in slot 0. Only the
 * two button views in slots 4 and 3 go to TextPairBinding. executeBindings only clears the flag
 * that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixsator.rewards.R;

public final class PopupDialogBindingImpl extends TextPairBinding  {

    public static final SparseIntArray ids;
    public long dirtyFlags = -1L;

    static {
        ids = new SparseIntArray();
        ids.put(R.id.title, 1);
        ids.put(R.id.tv_content, 2);
        ids.put(R.id.btnRejectPopup, 3);
        ids.put(R.id.btnAcceptPopup, 4);
    }

    public PopupDialogBindingImpl(DataBindingComponent bindingComponent,
                                  View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, ids));
    }

    private PopupDialogBindingImpl(DataBindingComponent bindingComponent,
                                   View view, Object[] os) {
        // Slot 4 goes first and slot 3 second. Both are AppCompatTextView, so reversing them would
        // compile but swap the accept and reject views.
        super(bindingComponent, view
                , (AppCompatTextView) os[4]
                , (AppCompatTextView) os[3]);
        ((NestedScrollView) os[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is no view to update, so clearing the flag ends the pass.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}
