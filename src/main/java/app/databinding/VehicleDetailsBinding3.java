/*
 * Binds a VehicleDetailsResultModel to two text views: p_RegOUT goes to the title and p_Model to
 * the subtitle. setVehicleDetails sets dirty bit 0x1 and invalidateAll sets 0x2. executeBindings
 * reads both values when either bit is set, then writes both views.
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
import com.ixsator.rewards.data_model.VehicleDetailsResultModel;
import app.listeners.ViewBindings;

public final class VehicleDetailsBinding3 extends VehicleDetailsBinding2  {
  /**
   * Only image_next is found by id, in slot 3; slots 1 and 2 are the tagged text views and slot 0
   * the root.
   */
  public static final SparseIntArray sourceIds = new SparseIntArray();
  static {
    sourceIds.put(R.id.image_next, 3);
  }

  public long mDirtyFlags = -1L;

  public VehicleDetailsBinding3(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sourceIds));
  }

  private VehicleDetailsBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2]);
    ImageView nextImage = (ImageView) bindings[3];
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
  public final void setVehicleDetails(VehicleDetailsResultModel VehicleDetails) {
    this.mVehicleDetails = VehicleDetails;
    synchronized(this) {
      // Only bit 0x1 is set here, but executeBindings tests the single mask 0x3, so both texts are
      // always rewritten together.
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
    VehicleDetailsResultModel vehicleDetails = mVehicleDetails;
    String vehicleDetailsP_Model = null;
    String vehicleDetailsP_RegOUT = null;

    // On the first pass after construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so both
    // views are written even if setVehicleDetails was never called.
    if ((dirtyFlags & 0x3L) != 0) {

        // With null details both strings stay null, so the subtitle receives null through
        // setTextOrDefault and the title is set to null.
        if (vehicleDetails != null) {
          // read vehicleDetails.p_RegOUT
          vehicleDetailsP_RegOUT = vehicleDetails.getP_RegOUT();
          // read vehicleDetails.p_Model
          vehicleDetailsP_Model = vehicleDetails.getP_Model();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        ViewBindings.setTextOrDefault(this.subtitleView, vehicleDetailsP_Model);
        TextViewBindingAdapter.setText(this.titleView, vehicleDetailsP_RegOUT);
    }
  }
}
