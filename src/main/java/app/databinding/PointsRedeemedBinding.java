/*
 * Binding for a points-redeemed list screen with a RecyclerView and two message TextViews. It
 * binds no data, so its dirty flag only tracks the one pending pass, and executeBindings clears
 * it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsator.rewards.R;

public final class PointsRedeemedBinding extends ListHeaderBinding2 {

    /**
     * IDs fill slots 1 to 3 (list, oops text, no-data text); slot 0 is the ConstraintLayout root,
     * giving the count of 4 passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerPointsRedeemed, 1);
        sViewsWithIds.put(R.id.tvOops, 2);
        sViewsWithIds.put(R.id.tvNoData, 3);
    }

    public PointsRedeemedBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private PointsRedeemedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The no-data text in slot 3 is passed before the oops text in slot 2, to match the
        // parent's parameter order.
        super(bindingComponent, root
            , (RecyclerView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A single bit marks a full refresh because there are no variables to track
                // separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public final void executeBindings() {
        synchronized(this) {
            // With no variables there is nothing to write to the views, so zeroing the flag is the
            // whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
