package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.d_2;

import com.ixsator.rewards.R;

/**
 * Binding for a layout made of a single root view with no variables.
 */
public final class SimpleItemBinding extends BaseViewBinding2 {
  public long mDirtyFlags = -1L;

  public SimpleItemBinding(d_2 bindings, View root) {
    // One slot holds only the root. No id map is needed because no other view is referenced.
    this(bindings, root, ViewDataBinding.K(bindings, root, 1, null, null));
  }

  private SimpleItemBinding(d_2 bindings, View root,
      Object[] bindingMap) {
    super(root, bindings);
    ((ConstraintLayout) bindingMap[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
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
    }
    return false;
  }

  @Override
  public final void A() {
    synchronized(this) {
      // There is nothing to bind, so a pass only marks the binding clean.
      mDirtyFlags = 0;
    }
  }
}
