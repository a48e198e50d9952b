/*
 * Binds a title layout whose only id'd view, the TextView at slot 1, goes to the superclass. The
 * ConstraintLayout root sits at slot 0 and has its tag cleared. The constructor registers the
 * binding on the root and calls invalidateAll, which schedules a rebind that only resets
 * mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.ixsator.rewards.R;

/**
 * Layout with no variables; executeBindings() only clears the flags and writes no views.
 */
public final class TitleBinding extends TextOnlyBinding {
  public long mDirtyFlags = -1;

  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {

    viewIdMap.put(R.id.title_textview, 1);
  }

  public TitleBinding(DataBindingComponent bindingComponent, View root) {
    // Two slots: the root plus the one mapped view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIdMap));
  }

  private TitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (TextView) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // This tag lets DataBindingUtil.getBinding return the binding from the root view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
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
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

}
