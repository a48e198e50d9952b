/*
 * Binding for a points card whose child views are all found by id and which binds no expressions.
 * The constructor maps eight slots and passes six views to DetailCardBinding. invalidateAll sets
 * bit 0x2, executeBindings only clears the flags, and refresh is overridden to do nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixsator.rewards.R;

public final class PointsEarnedBinding extends DetailCardBinding {
  /**
   * Slots 1 to 7 are filled by id, and slot 0 holds the tagged root ConstraintLayout, so
   * mapBindings needs eight entries.
   */
  public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
  static {
    VIEW_ID_MAP.put(R.id.points_earned_arrow, 1);
    VIEW_ID_MAP.put(R.id.details_layout, 2);
    VIEW_ID_MAP.put(R.id.iocl_name, 3);
    VIEW_ID_MAP.put(R.id.points_earned, 4);
    VIEW_ID_MAP.put(R.id.points_accruid, 5);
    VIEW_ID_MAP.put(R.id.tv_date, 6);
    VIEW_ID_MAP.put(R.id.points_balance_remain, 7);
  }

  public long mDirtyFlags = -1L;

  public PointsEarnedBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, VIEW_ID_MAP));
  }

  private PointsEarnedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Views go to the superclass in the order of slots 3, 5, 7, 4, 1, 6, not slot order, and this
    // order must match that constructor's parameters.
    super(bindingComponent, root, (TextView) bindings[3], (TextView) bindings[5],
        (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[4],
        (AppCompatImageView) bindings[1], (TextView) bindings[6]);
    ConstraintLayout detailsLayout = (ConstraintLayout) bindings[2];
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
      return;
    }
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

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final void refresh() {}
}
