/*
 * Binds an offline screen with an image, two texts and a try-again button, of which only the root
 * ConstraintLayout and the button reach ButtonBarBinding. No variables are bound; invalidateAll
 * sets the dirty flag and executeBindings clears it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.ixsator.rewards.R;

public final class NoInternetBinding extends app.databinding.ButtonBarBinding {

    public static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    static {
        // Ids take slots 1 to 4 after the root at 0, hence the 5 passed to mapBindings.
        viewIds.put(R.id.img_oops, 1);
        viewIds.put(R.id.tv_oops, 2);
        viewIds.put(R.id.tv_no_internet, 3);
        viewIds.put(R.id.tvTryAgain, 4);
    }

    // state
    public long mDirtyFlags = -1L;

    public NoInternetBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    private NoInternetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[4], bindingComponent
            );
        // Slot 0 is passed up as rootLayout, so its tag is cleared through that field instead of
        // through a cast.
        this.rootLayout.setTag(null);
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
