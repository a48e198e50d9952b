/*
 * Binding for an insurance banner built around a ViewPager and a dots indicator. It has no data
 * variables, so its dirty flag only records that the first pass is pending. The constructor finds
 * the views by ID, passes the pager, the non-insurance card and the indicator to its parent, and
 * then requests a rebind that only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ixsator.rewards.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class InsuranceBannerBinding extends PagerBinding3 {

    /**
     * Maps each layout view ID to its slot in the bindings array. Slot 0 is the ConstraintLayout
     * root, so the IDs fill slots 1 to 6 and mapBindings is asked for 7.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardNonInsurance, 1);
        sViewsWithIds.put(R.id.imgInsuranceIcon, 2);
        sViewsWithIds.put(R.id.imgClose, 3);
        sViewsWithIds.put(R.id.bannerInsuranceViewPager, 4);
        sViewsWithIds.put(R.id.dots_indicator, 5);
        sViewsWithIds.put(R.id.cardComparePlanNoInsurance, 6);
    }

    public InsuranceBannerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private InsuranceBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 1 and 5 are passed up in pager, card and indicator order, matching the parent's
        // parameter list rather than slot order.
        super(bindingComponent, root
            , (ViewPager) bindings[4]
            , (CardView) bindings[1]
            , (DotsIndicator) bindings[5]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers the binding on the root under R.id.dataBinding so it can be looked up from the
        // view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because no variable has its own bit; executeBindings
                // clears it.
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
            // An executeBindings() pass only resets the flags so that hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
