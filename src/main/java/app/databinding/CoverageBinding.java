/*
 * Binds a card holding a close view and a coverage recycler list, handing both to
 * RecyclerImageBinding. No data is bound: invalidateAll sets the dirty flag to 1 and
 * executeBindings clears it without writing to any view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.ixsator.rewards.R;

public final class CoverageBinding extends app.databinding.RecyclerImageBinding {

    public static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    static {
        viewIds.put(R.id.tvClose, 1);
        viewIds.put(R.id.recycleViewCoverage, 2);
    }

    // state
    public long mDirtyFlags = -1L;

    public CoverageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private CoverageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // RecyclerImageBinding takes the root first and the binding component last, the reverse of
        // several other bindings in this package.
        super(root, (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2], bindingComponent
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
        // Clearing under the lock makes hasPendingBindings report false until the next
        // invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
