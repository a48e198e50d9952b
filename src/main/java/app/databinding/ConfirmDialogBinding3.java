/*
 * Binds a card dialog with a title and two buttons, passing the no, yes and title views to
 * SummaryBinding. It holds no variables: the constructor maps four slots, tags the root and marks
 * it dirty, and executeBindings only clears the flag.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.ixsator.rewards.R;

public final class ConfirmDialogBinding3 extends SummaryBinding {

    /**
     * Ids take slots 1 to 3; slot 0 is the card root, which gives the 4 used below.
     */
    public static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    static {
        viewIds.put(R.id.title, 1);
        viewIds.put(R.id.btnNo, 2);
        viewIds.put(R.id.btnYes, 3);
    }

    // state
    public long mDirtyFlags = -1L;

    public ConfirmDialogBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    private ConfirmDialogBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views reach the superclass in the order btnNo, btnYes, title (slots 2, 3, 1), not in
        // slot order.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
