/*
 * Binds an image upload layout with an upload area, a shaped preview image and a close icon, and
 * has no bound variables. The constructor maps the views, passes the close icon and the preview to
 * the base class, registers on the root and schedules a rebind. executeBindings only clears the
 * dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.ixsator.rewards.R;

public final class UploadImageBinding extends ShapeImageBinding {
  /**
   * Maps three ids to slots 1 to 3; slot 0 is the root layout.
   */
  public static final SparseIntArray viewIdMap;

  public long dirtyFlags = -1;

  static {
    SparseIntArray ids = new SparseIntArray();
    viewIdMap = ids;
    ids.put(R.id.upload_image, 1);
    ids.put(R.id.upload_image_view, 2);
    ids.put(R.id.close, 3);
  }

  public UploadImageBinding(DataBindingComponent bindingComponent, View root) {
    // The array size 4 fits the root plus the three mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
  }

  private UploadImageBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
    // Slot 3 is the close icon and slot 2 the shaped preview image, matching the map above.
    super(bindingComponent, root, (AppCompatImageView) views[3], (ShapeableImageView) views[2]);
    LinearLayout uploadLayout = (LinearLayout) views[1];
    ((ConstraintLayout) views[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    this.invalidateAll();
  }

  @Override
  public final void executeBindings() {
    // There is no data to apply, so the pass only clears the flags.
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return this.dirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 1;
    }
    requestRebind();
  }
}
