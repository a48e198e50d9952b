/*
 * Binds a scrolling home layout that has no variables. The constructor maps fourteen views and
 * hands the enroll button, dots indicator, catalogue layout and view pager to OnboardingBinding.
 * It then clears the root's tag and registers the binding on the root. The three flag methods only
 * set, test and clear one dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.ixsator.rewards.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class RewardsHomeBinding extends OnboardingBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.tvTitle, 1);
    viewIdMap.put(R.id.guidLineTop, 2);
    viewIdMap.put(R.id.LayoutViewPager, 3);
    viewIdMap.put(R.id.viewPagerWhyChooseUs, 4);
    viewIdMap.put(R.id.dots_indicator, 5);
    viewIdMap.put(R.id.reward_catalogue_layout, 6);
    viewIdMap.put(R.id.divider1, 7);
    viewIdMap.put(R.id.imageRewardCatalogue, 8);
    viewIdMap.put(R.id.divider2, 9);
    viewIdMap.put(R.id.tvLabel1, 10);
    viewIdMap.put(R.id.btnEnroll, 11);
    viewIdMap.put(R.id.tv_fee, 12);
    viewIdMap.put(R.id.tax_applied, 13);
  }

  public long mDirtyFlags = -1L;

  public RewardsHomeBinding(DataBindingComponent bindings, View root) {
    // Fourteen slots: 0 for the NestedScrollView root and 1 to 13 for the ids above. Only slots 4,
    // 5, 6 and 11 reach the superclass.
    this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 14, null, viewIdMap));
  }

  private RewardsHomeBinding(DataBindingComponent bindings, View root,
      Object[] bindingMap) {
    // The order is button (11), indicator (5), catalogue layout (6), pager (4), which matches the
    // superclass parameters rather than the slot numbers.
    super(bindings, root
        , (MaterialButton) bindingMap[11]
        , (DotsIndicator) bindingMap[5]
        , (ConstraintLayout) bindingMap[6]
        , (ViewPager) bindingMap[4]
        );
    ((NestedScrollView) bindingMap[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag, and hasPendingBindings treats any nonzero value as pending.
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
      mDirtyFlags = 0;
    }
  }
}
