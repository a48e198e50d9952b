/*
 * Binds the points history screen, which has no bound variables. invalidateAll sets bit 0x2,
 * hasPendingBindings reports true until executeBindings zeroes the flags, and no view is written
 * during binding. The constructor maps seven slots and passes the back arrow, the points balance
 * text and the recycler to the superclass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsator.rewards.R;

public final class PointsHistoryBinding extends RecyclerListBinding2 {
  /**
   * Slot 0 is the root ConstraintLayout; slots 1 to 6 come from this table and are read by index
   * in the constructor.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    SparseIntArray sViewsWithIds_ = new SparseIntArray();
    sViewsWithIds_.put(R.id.arrow_back_point_history, 1);
    sViewsWithIds_.put(R.id.tv_pt_hist, 2);
    sViewsWithIds_.put(R.id.tv_pt_blnc_lvl, 3);
    sViewsWithIds_.put(R.id.points_balance, 4);
    sViewsWithIds_.put(R.id.view1, 5);
    sViewsWithIds_.put(R.id.recycler_iocl_points_History, 6);
    sViewsWithIds = sViewsWithIds_;
  }

  public long mDirtyFlags = -1L;

  public PointsHistoryBinding(DataBindingComponent bindingComponent, View root) {
    // Seven slots: the root plus the six ids in the table.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private PointsHistoryBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (AppCompatImageView) bindings[1]
        , (AppCompatTextView) bindings[4]
        , (RecyclerView) bindings[6]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Replaces the initial all-ones flags with 0x2 and schedules a pass.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
        return false;
    }
  }

  /**
   * Nothing to bind; clearing the flags lets hasPendingBindings() report no pending work.
   */
  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
