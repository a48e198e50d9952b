/*
 * Binds one badge row by reading the base class's item as BadgesDetails and sending its banner
 * image to the image view through ViewBindings.setImageProfiles. The constructor maps two view
 * slots, clears their tags, registers the binding on the root and calls invalidateAll to schedule
 * the first pass. executeBindings then takes and clears the dirty flags under the lock, and it
 * touches the view only when one of the low two flag bits is set.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listeners.ViewBindings;

import com.ixsator.rewards.R;
import com.ixsator.rewards.data_model.BadgesDetails;

public final class BadgeBinding extends ItemBindingBase {
  /**
   * Starts at -1, with every bit set, so hasPendingBindings reports true even before the first
   * invalidateAll.
   */
  public long dirtyFlags = -1;

  public BadgeBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
  }

  private BadgeBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
    super(bindingComponent, root, (AppCompatImageView) views[1]);
    ((ConstraintLayout) views[0]).setTag(null);
    ((AppCompatImageView) mainView).setTag(null);
    root.setTag(R.id.dataBinding, this);
    this.invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long flags;
    synchronized (this) {
      flags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }

    BadgesDetails badgesDetails = (BadgesDetails) (Object) this.item;
    String bannerImage = null;
    // Keeps bits 0 and 1. invalidateAll stores 2, and 2 & 3 = 2 is non-zero, so the pass that
    // follows it applies the image.
    long originalFlags = flags & 3;
    if (originalFlags != 0
            && badgesDetails != null) {
    bannerImage = badgesDetails.getBanner_Image();
  }
   // A null item still reaches this branch with bannerImage left null, so the image adapter is
   // called with null rather than skipped.
   if (originalFlags != 0)
  {

    ViewBindings.setImageProfiles((AppCompatImageView) mainView, bannerImage);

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
      this.dirtyFlags = 2;
    }
    requestRebind();
  }
}
