/*
 * Binds a layout with a single label and no variables. The constructor maps two views, passes the
 * label to SingleTextBinding, clears the root's tag and registers the binding. The flag methods
 * only record whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.ixsator.rewards.R;

public final class LabelBinding extends SingleTextBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.tvlabel, 1);
  }

  public long mDirtyFlags = -1L;

  public LabelBinding(DataBindingComponent bindings, View root) {
    // Two slots: 0 is the tagged root and 1 is the view with id tvlabel.
    this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 2, null, viewIdMap));
  }

  private LabelBinding(DataBindingComponent bindings, View root,
      Object[] bindingMap) {
    super(bindings, root
        , (TextView) bindingMap[1]
        );
    ((ConstraintLayout) bindingMap[0]).setTag(null);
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
    synchronized(this) {
      // No view depends on data, so a rebind only resets the flag.
      mDirtyFlags = 0;
    }
  }
}
