package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.d_2;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsator.rewards.R;

/**
 * Holds the earned-points list and its empty-state texts; nothing is bound.
 */
public final class PointsEarnBinding extends RecyclerTextBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    SparseIntArray sViewsWithIds_ = new SparseIntArray();
    sViewsWithIds_.put(R.ViewIds.recyclerPointsEarn, 1);
    sViewsWithIds_.put(R.ViewIds.tvOops, 2);
    sViewsWithIds_.put(R.ViewIds.tvNoData, 3);
    sViewsWithIds = sViewsWithIds_;
  }

  public long mDirtyFlags = -1L;

  public PointsEarnBinding(d_2 bindingComponent, View root) {
    // 4 slots cover the root, the list and two texts.
    this(bindingComponent, root, ViewDataBinding.K(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private PointsEarnBinding(d_2 bindingComponent, View root,
      Object[] bindings) {
    // Slot 3 (tvNoData) comes before slot 2 (tvOops), following the parent constructor's order.
    super(bindingComponent, root
        , (RecyclerView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.ViewIds.dataBinding, this);
    I();
  }

  @Override
  public final void I() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    L();
  }

  @Override
  public final boolean G() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
        return false;
    }
  }

  @Override
  public final void A() {
    // Nothing to bind; clearing the flags lets G report no pending work.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
