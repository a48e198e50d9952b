/*
 * Binds a support-call layout. mapBindings locates its two id'd views into a three-slot array, and
 * only the text view in slot 1 goes to the superclass. The layout has no variables, so the rebind
 * requested at construction only clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.ixsator.rewards.R;

public final class CallSupportBinding extends SingleTextBinding2 {
  /**
   * -1 sets every bit, so the binding counts as pending until invalidateAll narrows it to a single
   * bit.
   */
  public long mDirtyFlags = -1;

  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {

    viewIdMap.put(R.id.supportCallText, 1);
    viewIdMap.put(R.id.callIcon, 2);
  }

  public CallSupportBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
  }

  private CallSupportBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (TextView) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Tagging the root with this binding lets DataBindingUtil.getBinding return it from the view.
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
        // Single flag bit requesting the initial rebind; executeBindings() has nothing to write.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

}
