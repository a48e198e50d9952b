/*
 * Holds typed references to the root and twelve id-carrying views of a details screen for the base
 * class ListBinding3. mapBindings fills a 13-slot array from the static id table, and the private
 * constructor casts each slot into the base constructor. No view has a bound expression.
 * mDirtyFlags, locked on this, only tracks whether invalidateAll has scheduled a pass that
 * executeBindings has not yet cleared.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.ixsator.rewards.R;

public final class PartDetailsBindingImpl extends ListBinding3  {

    /**
     * Ids take slots 1 to 12 with no repeats. Some, such as clHeader (1) and guide_start (3), are
     * not passed to the base class, yet they still need a slot for the walk.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clHeader, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.guide_start, 3);
        sViewsWithIds.put(R.id.guide_end, 4);
        sViewsWithIds.put(R.id.labelTitle, 5);
        sViewsWithIds.put(R.id.tvSubTitle, 6);
        sViewsWithIds.put(R.id.recyclePartDetails, 7);
        sViewsWithIds.put(R.id.clLikeDislike, 8);
        sViewsWithIds.put(R.id.imageLike, 9);
        sViewsWithIds.put(R.id.imageDislike, 10);
        sViewsWithIds.put(R.id.labelLikeFile, 11);
        sViewsWithIds.put(R.id.recyclerLikeFile, 12);
    }
    public long mDirtyFlags = -1L;

    public PartDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Thirteen slots cover the root at 0 plus the highest id slot, 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    /**
     * Casts must match the widget each slot holds. Example: slot 9, imageLike, becomes an
     * AppCompatImageView passed third.
     */
    private PartDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[6]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets bit 0x1 and schedules a rebind, so hasPendingBindings is true until the first pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        // With nothing to bind, the pass only zeroes the flags under the lock.
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }


}
