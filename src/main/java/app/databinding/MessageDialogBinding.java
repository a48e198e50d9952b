/*
 * Binding for a dialog with a close icon, a message text and an OK button, all found by id;
 * nothing is bound. The constructor maps four slots and passes the button, close icon and message
 * to ButtonTextBinding in that order. executeBindings only clears the dirty bit set by
 * invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixsator.rewards.R;

public final class MessageDialogBinding extends ButtonTextBinding  {
  public static final SparseIntArray sourceIds = new SparseIntArray();
  static {
    sourceIds.put(R.id.close, 1);
    sourceIds.put(R.id.tvMessage, 2);
    sourceIds.put(R.id.btnOk, 3);
  }

  public long mDirtyFlags = -1L;

  public MessageDialogBinding(DataBindingComponent bindingComponent, View root) {
    // Four slots: 0 is the root ConstraintLayout, and close, tvMessage and btnOk fill 1 to 3
    // through sourceIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sourceIds));
  }

  private MessageDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (AppCompatButton) bindings[3], (AppCompatImageView) bindings[1],
        (AppCompatTextView) bindings[2]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole pass, so hasPendingBindings reports false afterward.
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
      mDirtyFlags = 1L;
    }
    requestRebind();
  }
}
