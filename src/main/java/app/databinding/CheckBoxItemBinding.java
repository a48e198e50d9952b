/*
 * Binds a label string to a text view beside a checkbox. setLabel sets dirty bit 0x1 and requests
 * a rebind, and invalidateAll sets 0x2. executeBindings clears the flags under the lock and
 * rewrites the text when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.ixsator.rewards.R;

public final class CheckBoxItemBinding extends TitleTextBinding3 {
  /**
   * The checkbox has no binding tag, so this map tells mapBindings to put the view with id
   * checkbox into slot 2.
   */
  public static final SparseIntArray checkboxIds = new SparseIntArray();
  static {
    checkboxIds.put(R.id.checkbox, 2);
  }

  public long mDirtyFlags = -1L;

  public CheckBoxItemBinding(DataBindingComponent bindingComponent, View root) {
    // Three slots: 0 is the root ConstraintLayout, 1 the label TextView handed to the superclass,
    // and 2 the checkbox.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, checkboxIds));
  }

  private CheckBoxItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (TextView) bindings[1]);
    MaterialCheckBox checkbox = (MaterialCheckBox) bindings[2];
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.labelView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 2L;
    }
    requestRebind();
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
  public final void setLabel(String Label) {
    this.mLabel = Label;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyChange();
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String label = mLabel;

    // Mask 0x3 covers both a label change and a full invalidate, so the first pass after
    // construction always sets the text, even while the label is still null.
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.labelView, label);
    }
  }
}
