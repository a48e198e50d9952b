/*
 * Holds typed references to the root and four views of a list screen, found by id through a static
 * slot table. No view carries a bound expression, so invalidateAll only sets bit 0x1 and schedules
 * a rebind. executeBindings only clears the flags, which turns hasPendingBindings false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.ixsator.rewards.R;

public final class OffersBindingImpl extends ListHeaderBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvOffersMessage, 1);
        sViewsWithIds.put(R.id.recyclerOffers, 2);
        sViewsWithIds.put(R.id.tvOops, 3);
        sViewsWithIds.put(R.id.tvNoData, 4);
    }
    public long mDirtyFlags = -1L;

    public OffersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0 and the ids at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    /**
     * Arguments follow ListHeaderBinding's parameter order, not slot order. recyclerOffers (slot
     * 2) comes first and tvOffersMessage (slot 1) third.
     */
    private OffersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only one dirty bit exists here, since no variable is bound.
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
            this.mDirtyFlags = 0;
        }
    }


}
