/*
 * Binding for a header layout whose child views are located by id and which has no bound
 * expressions. The constructor maps nine slots, hands five of them to the superclass and calls
 * invalidateAll. executeBindings then only clears the single dirty bit, so hasPendingBindings
 * turns false after the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.ixsator.rewards.R;

public final class HomeHeaderBinding extends RecyclerCardBinding  {
  /**
   * Slot numbers for the views found by id; slot 0 is taken by the tagged root ConstraintLayout,
   * which is why mapBindings is asked for nine entries.
   */
  public static final SparseIntArray sourceIds = new SparseIntArray();
  static {
    sourceIds.put(R.id.guide_start, 1);
    sourceIds.put(R.id.guide_end, 2);
    sourceIds.put(R.id.clHeader, 3);
    sourceIds.put(R.id.back, 4);
    sourceIds.put(R.id.label_key_less, 5);
    sourceIds.put(R.id.recycleSearch, 6);
    sourceIds.put(R.id.btn_view_history, 7);
    sourceIds.put(R.id.buttonTalk, 8);
  }

  public long mDirtyFlags = -1L;

  public HomeHeaderBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sourceIds));
  }

  private HomeHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes back (4), btn_view_history (7), buttonTalk (8), label_key_less (5) and recycleSearch
    // (6) in the order the superclass constructor expects, not in slot order.
    super(bindingComponent, root, (AppCompatImageButton) bindings[4], (MaterialButton) bindings[7],
        (AppCompatImageView) bindings[8], (TextView) bindings[5], (RecyclerView) bindings[6]);
    ConstraintLayout headerLayout = (ConstraintLayout) bindings[3];
    Guideline guideEnd = (Guideline) bindings[2];
    Guideline guideStart = (Guideline) bindings[1];
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
      return;
    }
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
  public final void invalidateAll() {
    synchronized(this) {
      // One bit is enough because the layout has nothing to bind.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }
}
