/*
 * Wraps a contact-options layout whose views carry no bound expressions. It maps ten view slots,
 * passes the download and email containers to the superclass and keeps only a pending-bind flag.
 * Nothing is bound, so executeBindings just clears the flag and hasPendingBindings turns false
 * after the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.ixsator.rewards.R;

public final class ContactOptionsBinding extends ConstraintPairBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // Pending-change bits; all set until the first bind
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.left_guideline, 1);
    sViewsWithIds.put(R.id.right_guideline, 2);
    sViewsWithIds.put(R.id.top_guideline, 3);
    sViewsWithIds.put(R.id.bottom_guideline, 4);
    sViewsWithIds.put(R.id.title, 5);
    sViewsWithIds.put(R.id.download_layout, 6);
    sViewsWithIds.put(R.id.download_Image, 7);
    sViewsWithIds.put(R.id.email_layout, 8);
    sViewsWithIds.put(R.id.email_Image, 9);
  }

  public ContactOptionsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots: the root at 0 and the nine id-only views at 1 to 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private ContactOptionsBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots 6 and 8 are the download and email layouts. The guidelines, title and images are
    // mapped but not passed on.
    super(root, (ConstraintLayout) bindings[6], (ConstraintLayout) bindings[8], bindingComponent);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Any nonzero value marks a pending bind, and 0x1 is the only bit this class sets.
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
      // Clearing the flag is the whole bind, since no view takes a value here.
      mDirtyFlags = 0L;
    }
  }
}
