/*
 * Binds a camera scan screen. mapBindings fills a 14-slot array with the root at slot 0 and each
 * id'd view at its viewIdMap index. The private constructor passes seven of those slots to the
 * superclass, including the PreviewView, the overlay and flash images and the submit button. No
 * variables are bound, so executeBindings only resets the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.ixsator.rewards.R;

public final class CameraScanBinding extends CameraPreviewBinding {
  public long mDirtyFlags = -1;

  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {

    viewIdMap.put(R.id.guide_start, 1);
    viewIdMap.put(R.id.guide_end, 2);
    viewIdMap.put(R.id.guide_center_horizintal, 3);
    viewIdMap.put(R.id.clHeader, 4);
    viewIdMap.put(R.id.back, 5);
    viewIdMap.put(R.id.container, 6);
    viewIdMap.put(R.id.viewFinder, 7);
    viewIdMap.put(R.id.imageOveley, 8);
    viewIdMap.put(R.id.clOverley, 9);
    viewIdMap.put(R.id.imageFlash, 10);
    viewIdMap.put(R.id.label_select_Car, 11);
    viewIdMap.put(R.id.btn_submit_bottom_sheet, 12);
    viewIdMap.put(R.id.buttonTalk, 13);
  }

  public CameraScanBinding(DataBindingComponent bindingComponent, View root) {
    // 14 is one more than the highest viewIdMap value, 13, because slot 0 holds the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, viewIdMap));
  }

  private CameraScanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments are taken out of index order (5, 12, 13, 6, 10, 8, 7). Each cast depends on
    // the view type stored at that index, so changing a map value without the matching cast throws
    // ClassCastException here.
    super(bindingComponent, root, (AppCompatImageButton) bindings[5], (MaterialButton) bindings[12], (AppCompatImageView) bindings[13], (ConstraintLayout) bindings[6], (AppCompatImageView) bindings[10], (AppCompatImageView) bindings[8], (PreviewView) bindings[7]);
    ((ConstraintLayout) bindings[0]).setTag(null);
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
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

}
