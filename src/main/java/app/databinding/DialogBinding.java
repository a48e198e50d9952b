/*
 * Binds a dialog layout that has a close icon, a message text and an OK button, with no bound
 * variables. The static id map tells mapBindings which slot each view fills. The constructor hands
 * those views to the base class and then schedules a rebind. executeBindings only clears the dirty
 * flags, because nothing here depends on data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixsator.rewards.R;

public final class DialogBinding extends DialogBindingBase {
  /**
   * Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root layout.
   */
  public static final SparseIntArray viewIdMap;

  public long dirtyFlags = -1;

  static {
    SparseIntArray ids = new SparseIntArray();
    viewIdMap = ids;
    ids.put(R.id.close, 1);
    ids.put(R.id.tvMessage, 2);
    ids.put(R.id.btnOk, 3);
  }

  public DialogBinding(DataBindingComponent bindingComponent, View root) {
    // The array size 4 covers the root at slot 0 plus the three ids mapped in the static block.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
  }

  private DialogBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
    // The slot order follows the map: 3 is the button, 1 the close image and 2 the message text.
    super(bindingComponent, root, (AppCompatButton) views[3], (AppCompatImageView) views[1], (AppCompatTextView) views[2]);
    ((ConstraintLayout) views[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    this.invalidateAll();
  }

  @Override
  public final void executeBindings() {
    // There are no variables to apply, so a pass only clears the pending state.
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
      // Any non-zero value makes hasPendingBindings true until the next pass.
      this.dirtyFlags = 1;
    }
    requestRebind();
  }
}
