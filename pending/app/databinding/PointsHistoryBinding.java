package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.d_2;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsator.rewards.R;

/**
 * Holds the points history views; the layout binds nothing.
 */
public final class PointsHistoryBinding extends RecyclerListBinding2 {
  public static final SparseIntArray sViewsWithIds;

  static {
    SparseIntArray sViewsWithIds_ = new SparseIntArray();
    sViewsWithIds_.put(R.ViewIds.arrow_back_point_history, 1);
    sViewsWithIds_.put(R.ViewIds.tv_pt_hist, 2);
    sViewsWithIds_.put(R.ViewIds.tv_pt_blnc_lvl, 3);
    sViewsWithIds_.put(R.ViewIds.points_balance, 4);
    sViewsWithIds_.put(R.ViewIds.view1, 5);
    sViewsWithIds_.put(R.ViewIds.recycler_iocl_points_History, 6);
    sViewsWithIds = sViewsWithIds_;
  }

  public long mDirtyFlags = -1L;

  public PointsHistoryBinding(d_2 bindingComponent, View root) {
    // 7 slots cover the root and six mapped views.
    this(bindingComponent, root, ViewDataBinding.K(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private PointsHistoryBinding(d_2 bindingComponent, View root,
      Object[] bindings) {
    // Slot 4 is points_balance and slot 6 the list; slots 2, 3 and 5 are not exposed.
    super(bindingComponent, root
        , (AppCompatImageView) bindings[1]
        , (AppCompatTextView) bindings[4]
        , (RecyclerView) bindings[6]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.ViewIds.dataBinding, this);
    I();
  }

  @Override
  public final void I() {
    synchronized(this) {
        // Uses bit 0x2 though only the non-zero state matters, as A only clears it.
        mDirtyFlags = 0x2L;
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

  /**
   * Nothing to bind; clearing the flags lets G report no pending work.
   */
  @Override
  public final void A() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
