/*
 * Binds the confirm dialog layout, which has no variables. The constructor maps seven views and
 * hands the close icon and the two buttons to ActionButtonsBinding. It then clears the root's tag
 * and registers the binding on the root. The flag methods only track whether a rebind is pending,
 * and executeBindings has no view to update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.ixsator.rewards.R;

public final class DialogConfirmBinding extends ActionButtonsBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.close, 1);
    viewIdMap.put(R.id.lottie, 2);
    viewIdMap.put(R.id.textView20, 3);
    viewIdMap.put(R.id.textView21, 4);
    viewIdMap.put(R.id.yes, 5);
    viewIdMap.put(R.id.cancel, 6);
  }

  public long mDirtyFlags = -1L;

  public DialogConfirmBinding(DataBindingComponent bindings, View root) {
    // Seven slots: 0 is the root and 1 to 6 come from the ids above. Only slots 6, 1 and 5 reach
    // the superclass, in the order cancel, close, yes.
    this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 7, null, viewIdMap));
  }

  private DialogConfirmBinding(DataBindingComponent bindings, View root,
      Object[] bindingMap) {
    super(bindings, root, (AppCompatButton) bindingMap[6]
        , (AppCompatImageView) bindingMap[1]
        , (AppCompatButton) bindingMap[5]
        );
    ((ConstraintLayout) bindingMap[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // One bit is enough, because there is no variable that needs its own flag.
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
