/*
 * Connects a video-ad layout to its superclass. It maps five view slots, passes the two card
 * controls and the player view up, and tracks only whether a bind is pending. No values are bound,
 * so executeBindings clears the flag and hasPendingBindings then reports false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.exoplayer2.ui.PlayerView;
import com.ixsator.rewards.R;

public final class VideoAdBinding extends PlayerCardBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // Pending-change bits; all set until the first bind
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.playerView, 1);
    sViewsWithIds.put(R.id.progressBar, 2);
    sViewsWithIds.put(R.id.skip_Video, 3);
    sViewsWithIds.put(R.id.closeVideo, 4);
  }

  public VideoAdBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root at 0 and the four id-only views at 1 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private VideoAdBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots 4 (closeVideo) and 3 (skip_Video) are both CardView, so their order in this call
    // decides which superclass field each becomes. Slot 2, the progress bar, is mapped but not
    // passed.
    super(bindingComponent, root, (CardView) bindings[4], (PlayerView) bindings[1], (CardView) bindings[3]);
    ((CoordinatorLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Any nonzero value keeps hasPendingBindings true until the next bind.
        mDirtyFlags = 0x1L;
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
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }
}
