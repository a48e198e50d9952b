/*
 * Binds a services header layout with guidelines, a header bar, a back button, a label and a list,
 * and has no bound variables. The id map sets the slot for each view, but only the list is passed
 * to the base class. executeBindings only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsator.rewards.R;

public final class ServicesHeaderBinding extends HeaderBindingBase {
  /**
   * Maps six ids to slots 1 to 6; slot 0 is the root layout.
   */
  public static final SparseIntArray viewIdMap;

  public long dirtyFlags = -1;

  static {
    SparseIntArray ids = new SparseIntArray();
    viewIdMap = ids;
    ids.put(R.id.guide_start, 1);
    ids.put(R.id.guide_end, 2);
    ids.put(R.id.clHeader, 3);
    ids.put(R.id.back, 4);
    ids.put(R.id.labelKeyless, 5);
    ids.put(R.id.recycleAssistVideo, 6);
  }

  public ServicesHeaderBinding(DataBindingComponent bindingComponent, View root) {
    // The array size 7 fits the root plus the six mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
  }

  private ServicesHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
    // Slot 6 is the RecyclerView, the one view the base class receives.
    super(bindingComponent, root, (RecyclerView) views[6]);
    AppCompatImageButton backButton = (AppCompatImageButton) views[4];
    ConstraintLayout headerLayout = (ConstraintLayout) views[3];
    Guideline guideEnd = (Guideline) views[2];
    Guideline guideStart = (Guideline) views[1];
    TextView keylessLabel = (TextView) views[5];
    ((ConstraintLayout) views[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    this.invalidateAll();
  }

  @Override
  public final void executeBindings() {
    // Nothing is bound, so a pass only resets the flags.
    synchronized (this) {
      this.dirtyFlags = 0;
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
      // Any non-zero value leaves hasPendingBindings true until the next executeBindings.
      this.dirtyFlags = 1;
    }
    requestRebind();
  }
}
