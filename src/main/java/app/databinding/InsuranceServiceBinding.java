/*
 * Binds one DashBoardInsuranceServices item to an icon and a label. The constructor collects three
 * tagged views with mapBindings, gives the image and text views to InsuranceServiceItemBinding and
 * schedules a first rebind. setItem sets bit 0 and invalidateAll sets bit 1. executeBindings takes
 * and clears the flags under the lock, reads the item's icon id and title, and applies them
 * through ViewBindings.setImage and TextViewBindingAdapter.setText.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.ixsator.rewards.R;
import com.ixsator.rewards.data_model.DashBoardInsuranceServices;
import app.listeners.ViewBindings;

public final class InsuranceServiceBinding extends InsuranceServiceItemBinding {
  public long mDirtyFlags = -1L;

  public InsuranceServiceBinding(DataBindingComponent bindings, View root) {
    // With no id map, every slot is found by binding tag: 0 for the root, and 1 and 2 for the
    // image and the label.
    this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 3, null, null));
  }

  private InsuranceServiceBinding(DataBindingComponent bindings, View root,
      Object[] bindingMap) {
    super(bindings, root
        , (ImageView) bindingMap[1]
        , (TextView) bindingMap[2]
        );
    this.icon.setTag(null);
    ((ConstraintLayout) bindingMap[0]).setTag(null);
    this.label.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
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
  public final void setItem(DashBoardInsuranceServices item) {
    this.mItem = item;
    synchronized(this) {
      // OR-ing keeps a pending full rebind from invalidateAll alongside the new item bit.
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
    // These defaults are what a rebind applies when no item is set: setImage receives 0 and the
    // label receives null.
    int itemIconId = 0;
    String itemTitle = null;
    DashBoardInsuranceServices item = this.mItem;

    // bit 0 marks a new item value, bit 1 a full rebind
    if ((dirtyFlags & 0x3L) != 0) {
        if (item != null) {
          itemIconId = item.getIconId();
          itemTitle = item.getTitle();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      ViewBindings.setImage(this.icon, itemIconId);
      TextViewBindingAdapter.setText(this.label, itemTitle);
    }
  }
}
