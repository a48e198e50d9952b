package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.d_2;

import com.ixsator.rewards.R;

/**
 * Banner binding exposing the progress bar and image.
 */
public final class BannerBinding extends ProgressImageBinding {
  public long mDirtyFlags = -1;

  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {

    viewIdMap.put(R.ViewIds.imageViewBanner, 1);
    viewIdMap.put(R.ViewIds.bannerPB, 2);
  }

  public BannerBinding(d_2 bindingComponent, View root) {
    // Three slots: root plus image at 1 and progress bar at 2.
    this(bindingComponent, root, K(bindingComponent, root, 3, null, viewIdMap));
  }

  private BannerBinding(d_2 bindingComponent, View root, Object[] bindings) {
    // Progress bar comes first in the superclass constructor, then the image.
    super(bindingComponent, root, (ProgressBar) bindings[2], (AppCompatImageView) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.ViewIds.dataBinding, this);
    I();
  }

  @Override
  public final void A() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  @Override
  public final boolean G() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void I() {
    synchronized(this) {
        // Uses bit 0x2 because 0x1 is left for the imageUrl variable, which setImageUrl never
        // sets, so the URL never reaches the view.
        mDirtyFlags = 0x2L;
    }
    L();
  }

  @Override
  public final void setImageUrl(String imageUrl) {}

}
