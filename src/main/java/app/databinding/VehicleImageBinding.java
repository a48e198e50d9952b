/*
 * Binding for a vehicle row with two texts, two images and a label, driven by no variable in this
 * class. Whenever a dirty bit in 0x3 is set, executeBindings passes null to the subtitle through
 * setTextOrDefault and the literal NA to the title. The constructor maps six slots and calls
 * invalidateAll, so the first pass writes these values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.ixsator.rewards.R;
import app.listeners.ViewBindings;

public final class VehicleImageBinding extends IconTextBinding  {
  public static final SparseIntArray sourceIds = new SparseIntArray();
  static {
    // Slots 3 to 5 are found by id; slots 1 and 2 are the tagged text views and slot 0 the root.
    sourceIds.put(R.id.image_car, 3);
    sourceIds.put(R.id.label_reg_no, 4);
    sourceIds.put(R.id.add_button, 5);
  }

  public long mDirtyFlags = -1L;

  public VehicleImageBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sourceIds));
  }

  private VehicleImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // IconTextBinding takes the root first and the binding component last, unlike the other
    // bindings here.
    super(root, (ImageView) bindings[5], (ImageView) bindings[3], (TextView) bindings[1],
        (TextView) bindings[2], bindingComponent);
    TextView regNoLabel = (TextView) bindings[4];
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.subtitleView.setTag(null);
    this.titleView.setTag(null);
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
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // After invalidateAll the flags are 0x2, and 0x2 & 0x3 is 0x2, so useDefault becomes 1 and
    // title is set to NA; with no bits set nothing is written.
    long changed = dirtyFlags & 0x3L;
    int useDefault;
    if (changed != 0) {
        useDefault = 1;
        if (changed != 0) {
            dirtyFlags |= 0x8L;
        }
    } else {
        useDefault = 0;
    }
    long textChanged = dirtyFlags & 0x3L;
    // whenever the bindings change, the title falls back to "NA"
    String title = textChanged != 0 && useDefault != 0 ? "NA" : null;
    if (textChanged != 0) {
        ViewBindings.setTextOrDefault(this.subtitleView, null);
        TextViewBindingAdapter.setText(this.titleView, title);
    }
  }
}
