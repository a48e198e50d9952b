/*
 * Binds the tier list layout: a back button, a ViewPager2 of tiers and two texts for the error and
 * empty states. Nothing is data-bound, so the class maps the views, passes all four to the base
 * class and keeps a single dirty bit that executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ixsator.rewards.R;

public final class TierListBinding extends PagerBinding {

    public static final SparseIntArray sViewsWithIds;

    
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnBackTierList, 1);
        sViewsWithIds.put(R.id.viewPagerTier, 2);
        sViewsWithIds.put(R.id.tvOops, 3);
        sViewsWithIds.put(R.id.tvNoData, 4);
    }

    public long mDirtyFlags;

    public TierListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private TierListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order the base class requires: back button from slot 1, no-data text 4, oops text 3,
        // pager 2.
        super(bindingComponent, root, (AppCompatImageView) bindings[1], (TextView) bindings[4], (TextView) bindings[3], (ViewPager2) bindings[2]);
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting bit 1 makes hasPendingBindings return true until the next executeBindings.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
