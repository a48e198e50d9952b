/*
 * Binds the compare plan layout, which has no variables. The constructor maps five views, clears
 * the root's tag and registers the binding on the root. invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear one dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.ixsator.rewards.R;

public final class ComparePlanBinding extends BaseViewBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.backComparePlan, 1);
    viewIdMap.put(R.id.tvTitle, 2);
    viewIdMap.put(R.id.cardImage, 3);
    viewIdMap.put(R.id.tvText, 4);
  }

  public long mDirtyFlags = -1L;

  public ComparePlanBinding(DataBindingComponent bindings, View root) {
    // Slot 0 is the NestedScrollView root and slots 1 to 4 come from viewIdMap. Those four views
    // are looked up, but none is passed to BaseViewBinding.
    this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 5, null, viewIdMap));
  }

  private ComparePlanBinding(DataBindingComponent bindings, View root,
      Object[] bindingMap) {
    super(bindings, root);
    ((NestedScrollView) bindingMap[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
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
    // With nothing bound, a rebind only clears the flag, so hasPendingBindings then returns false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
