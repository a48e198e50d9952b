/*
 * Binds a banner layout. mapBindings finds the banner image and the progress bar by id, and the
 * constructor passes them to the superclass. executeBindings writes nothing and only clears the
 * flags that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.ixsator.rewards.R;

public final class BannerBinding extends ProgressImageBinding {
  public long mDirtyFlags = -1;

  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {

    viewIdMap.put(R.id.imageViewBanner, 1);
    viewIdMap.put(R.id.bannerPB, 2);
  }

  public BannerBinding(DataBindingComponent bindingComponent, View root) {
    // Three slots: the root at 0, then the image at 1 and the progress bar at 2 as viewIdMap
    // assigns them. The casts in the private constructor depend on those indices.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
  }

  private BannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ProgressBar) bindings[2], (AppCompatImageView) bindings[1]);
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
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final void setMessage(String imageUrl) {}

}
