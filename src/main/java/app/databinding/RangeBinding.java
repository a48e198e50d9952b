/*
 * Binds a range row made of a root layout and one text view, with no bound variables. The
 * constructor maps both views, hands them to the base class, registers on the root and schedules a
 * rebind. executeBindings only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixsator.rewards.R;

public final class RangeBinding extends ItemBindingBase {
  /**
   * Puts rangeText in slot 1; the root layout takes slot 0.
   */
  public static final SparseIntArray viewIdMap;

  public long dirtyFlags = -1;

  static {
    SparseIntArray ids = new SparseIntArray();
    viewIdMap = ids;
    ids.put(R.id.rangeText, 1);
  }

  public RangeBinding(DataBindingComponent bindingComponent, View root) {
    // An array size of 2 fits the root plus the one mapped id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdMap));
  }

  private RangeBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
    // Slot 0, the root layout, is passed in as the base's main view.
    super(bindingComponent, root, (ConstraintLayout) views[0], (TextView) views[1]);
    ((ConstraintLayout) mainView).setTag(null);
    root.setTag(R.id.dataBinding, this);
    this.invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      // Nothing is bound, so the pass only clears the flags.
      this.dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return this.dirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Stores 2; any non-zero value keeps hasPendingBindings true until executeBindings runs.
      this.dirtyFlags = 2;
    }
    requestRebind();
  }
}
