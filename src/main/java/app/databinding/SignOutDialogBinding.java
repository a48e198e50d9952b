/*
 * Binds a sign-out dialog layout that has no variables. The constructor maps eight views and
 * passes the cancel and sign-out text views and the heading to ThreeTextBinding. It then clears
 * the root's tag and registers itself. invalidateAll, hasPendingBindings and executeBindings only
 * manage one dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.ixsator.rewards.R;

public final class SignOutDialogBinding extends ThreeTextBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.glL, 1);
    viewIdMap.put(R.id.glR, 2);
    viewIdMap.put(R.id.llView, 3);
    viewIdMap.put(R.id.textview_heading, 4);
    viewIdMap.put(R.id.btnSignOut, 5);
    viewIdMap.put(R.id.viewBtw, 6);
    viewIdMap.put(R.id.btnCancel, 7);
  }

  public long mDirtyFlags = -1L;

  public SignOutDialogBinding(DataBindingComponent bindings, View root) {
    // Eight slots: the root plus the seven ids above. Only slots 7, 5 and 4 are passed on, in the
    // order cancel, sign-out, heading.
    this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 8, null, viewIdMap));
  }

  private SignOutDialogBinding(DataBindingComponent bindings, View root,
      Object[] bindingMap) {
    super(root, (TextView) bindingMap[7]
        , (TextView) bindingMap[5]
        , (TextView) bindingMap[4]
        , bindings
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
      // Clearing the flag is all a rebind does here.
      mDirtyFlags = 0;
    }
  }
}
