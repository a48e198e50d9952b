/*
 * Binds a layout whose only mapped view is its ConstraintLayout root. The constructor clears the
 * root's tag, registers the binding on it and schedules a rebind that only resets the dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.ixsator.rewards.R;

public final class SimpleItemBinding extends BaseViewBinding2 {
  public long mDirtyFlags = -1L;

  public SimpleItemBinding(DataBindingComponent bindings, View root) {
    // One slot and no id map, so only the root is found, through its binding tag.
    this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 1, null, null));
  }

  private SimpleItemBinding(DataBindingComponent bindings, View root,
      Object[] bindingMap) {
    super(root, bindings);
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
      mDirtyFlags = 0;
    }
  }
}
