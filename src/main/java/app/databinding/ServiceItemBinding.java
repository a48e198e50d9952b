/*
 * Binds one dashboard service row by copying a DashBoardServices title and icon id into a text
 * view and an image view. setService stores the item, sets a dirty bit and requests a rebind.
 * executeBindings takes and clears the flags under the lock and then applies both values through
 * binding adapters. invalidateAll sets a different bit so the first pass also runs.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixsator.rewards.R;
import com.ixsator.rewards.data_model.DashBoardServices;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.listeners.ViewBindings;

public final class ServiceItemBinding extends DashboardServiceBaseBinding {
  /**
   * Starts at -1, with all bits set, so work is pending before the first invalidateAll.
   */
  public long dirtyFlags = -1;

  public ServiceItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
  }

  private ServiceItemBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
    // Slot 1 is the icon, slot 2 the title and slot 0 the container, each taken from mapBindings.
    super(root, (ImageView) views[1], (TextView) views[2], (ConstraintLayout) views[0], bindingComponent);
    this.icon.setTag(null);
    this.container.setTag(null);
    this.title.setTag(null);
    root.setTag(R.id.dataBinding, this);
    this.invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long flags;
    DashBoardServices service;
    String title;

    synchronized (this) {
      flags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }

    service = this.mService;
    int icon = 0;
    title = null;
    // Bit 0 comes from setService and bit 1 from invalidateAll; either one makes the mask
    // non-zero.
    long changed = flags & 3;

    // With a null service, icon stays 0 and title stays null, and both are still applied, which
    // clears the row.
    if (changed != 0) {
      if (service != null) {
        title = service.getTitle();
        icon = service.getIconId();
      }

      ViewBindings.setImage(this.icon, icon);

      TextViewBindingAdapter.setText(this.title, title);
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
      // Bit 1 is separate from the service bit, so both a full rebind and a new item can be
      // pending together.
      this.dirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public final void setService(DashBoardServices service) {
    // The field is assigned before the flag is raised, so the next pass reads the new item.
    this.mService = service;
    synchronized (this) {
      this.dirtyFlags |= 1;
    }
    // notifyChange tells observers of this binding, and then requestRebind schedules
    // executeBindings.
    notifyChange();
    this.requestRebind();
  }
}
