/*
 * Binds one String to a single TextView that is the layout's root. setText stores the value and
 * sets bit 0, and invalidateAll sets bit 1. executeBindings takes and clears both bits under the
 * lock. If either was set, it writes the stored text through TextViewBindingAdapter.setText.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.ixsator.rewards.R;

public final class TitleTextBinding extends TextItemBinding {
  public long mDirtyFlags = -1L;

  public TitleTextBinding(DataBindingComponent bindings, View root) {
    // The layout has one slot, the root itself, so element 0 of the mapped array is the text view
    // handed to TextItemBinding.
    super(bindings, root
        , (TextView) ViewDataBinding.mapBindings(bindings, root, 1, null, null)[0]
        );
    this.textView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // This assigns bit 1 alone, which the 0x3 mask in executeBindings treats as a reason to
        // rewrite the text.
        mDirtyFlags = 0x2L;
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
  public final void setText(String text) {
    this.mText = text;
    synchronized(this) {
      // Bit 0 records the new text. Calling notifyChange() and then requestRebind() schedules the rebind.
      mDirtyFlags |= 0x1L;
    }
    notifyChange();
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // A null text clears the view. After setText("Plans") and a rebind, the view shows Plans.
    String text = this.mText;

    // bit 0 marks a new text value, bit 1 a full rebind
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.textView, text);
    }
  }
}
