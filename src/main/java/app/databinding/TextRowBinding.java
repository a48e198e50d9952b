package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.ixsator.rewards.R;
import com.ixsator.rewards.views.CircleBackground;

/**
 * Binding that tints checkMark with colorPrimary. Slot 1, checkMark, is bound rather than
 * mapped, so the map starts at 2.
 */
public final class TextRowBinding extends app.databinding.CheckMarkBaseBinding {

  public static final SparseIntArray viewIdToIndex;

  public long dirtyFlags = -1L;

  @Override
  public final void executeBindings() {
    // Flags are snapshotted and cleared under the lock, and views are updated outside it.
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }

    int circleColor = 0;
    // The colour is a fixed resource, so it is only resolved when bit 0x1 or 0x2 is set.
    if ((dirtyFlags & 0x3L) != 0) {
      if ((dirtyFlags & 0x3L) != 0) {
        // 0x4 is set only in the local copy and is not read afterwards.
        dirtyFlags |= 0x4L;
      }
      circleColor = ViewDataBinding.getColorFromResource((CircleBackground) this.checkMark, R.color.colorPrimary);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      ((CircleBackground) this.checkMark).setCircle_color(circleColor);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // 0x2 falls inside the 0x3 mask, so the next A always applies the colour.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  static {
    final SparseIntArray sparseIntArray = new SparseIntArray();
    viewIdToIndex = sparseIntArray;
    sparseIntArray.put(R.id.text_row_title, 2);
    sparseIntArray.put(R.id.text_row_description, 3);
  }

  public TextRowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 slots: the root, checkMark and the two mapped text views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdToIndex));
  }

  private TextRowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
    // Slot 1 is checkMark, slot 3 is the description and slot 2 is the title, in the order the
    // superclass expects.
    super(bindingComponent, root, (CircleBackground) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
    ((CircleBackground) this.checkMark).setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // setting tag as view data binding so that it can be fetched
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
}
