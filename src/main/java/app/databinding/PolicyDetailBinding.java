/*
 * Binds the policy detail screen, whose views are only held, so executeBindings() just clears the
 * dirty flags. viewIdMap gives each view with an id a slot in the fourteen-slot array from
 * mapBindings. The constructor passes the back button, profile card, download icon, empty-state
 * include, tabs, two texts and the ViewPager to MainTabsBinding. invalidateAll() then sets flag 1
 * and requests the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ixsator.rewards.R;

public final class PolicyDetailBinding extends MainTabsBinding {
    public static final SparseIntArray viewIdMap;

    /**
     * All bits are set at start, so hasPendingBindings() is true before that first pass.
     */
    public long mDirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if ((this.mDirtyFlags != 0L))
                return true;
            return false;
        }
    }

    // The layout's views are mapped once and handed to the private constructor.
    public PolicyDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Fourteen slots: the root at 0 and the thirteen ids of viewIdMap at 1 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, viewIdMap));
    }

    private PolicyDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 (layout_no_data) is wrapped through EmptyStateBinding.bind only when it is
        // present, and otherwise null is passed; slots 10 and 9 are tvBankName and tvPolicyNum, in
        // that order.
        super(bindingComponent, root, (ImageButton) bindings[2], (CardView) bindings[5], (ImageView) bindings[4], bindings[1] != null ? EmptyStateBinding.bind((View) bindings[1]) : null, (TabLayout) bindings[12], (TextView) bindings[10], (TextView) bindings[9], (ViewPager) bindings[13]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.layout_no_data, 1);
        viewIdMap.put(R.id.backComparePlan, 2);
        viewIdMap.put(R.id.tvTitle, 3);
        viewIdMap.put(R.id.ivDownload, 4);
        viewIdMap.put(R.id.card_profile_image, 5);
        viewIdMap.put(R.id.clMyPolicies, 6);
        viewIdMap.put(R.id.tvPolicy, 7);
        viewIdMap.put(R.id.tvCompanyName, 8);
        viewIdMap.put(R.id.tvPolicyNum, 9);
        viewIdMap.put(R.id.tvBankName, 10);
        viewIdMap.put(R.id.barrierBottom, 11);
        viewIdMap.put(R.id.tabPolicyDetail, 12);
        viewIdMap.put(R.id.viewPagerPolicyDetail, 13);
    }
}
