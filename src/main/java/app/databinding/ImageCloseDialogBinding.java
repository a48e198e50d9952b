/*
 * Binding for a dialog header whose views are found by id and which has no bound expressions. The
 * constructor maps five slots and passes the imageClose view to PopupHeaderBinding as closeIcon.
 * invalidateAll sets one dirty bit, and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixsator.rewards.R;

public final class ImageCloseDialogBinding extends PopupHeaderBinding  {
  /**
   * Slot 0 is left for the tagged root ConstraintLayout, so the id-mapped views start at 1 and the
   * array needs five entries.
   */
  public static final SparseIntArray sourceIds = new SparseIntArray();
  static {
    sourceIds.put(R.id.imageClose, 1);
    sourceIds.put(R.id.icon, 2);
    sourceIds.put(R.id.Title, 3);
    sourceIds.put(R.id.tv_line_two, 4);
  }

  public long mDirtyFlags = -1L;

  public ImageCloseDialogBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sourceIds));
  }

  private ImageCloseDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (AppCompatImageView) bindings[1]);
    TextView titleView = (TextView) bindings[3];
    AppCompatImageView iconView = (AppCompatImageView) bindings[2];
    TextView lineTwoView = (TextView) bindings[4];
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // With nothing to bind, a pass only marks the binding clean.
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
