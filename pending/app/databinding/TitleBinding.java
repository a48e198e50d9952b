package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.d_2;

import com.ixsator.rewards.R;

/**
 * Layout with no variables; A() only clears the flags and writes no views.
 */
public final class TitleBinding extends TextOnlyBinding {
  public long mDirtyFlags = -1;

  /**
   * Maps the title view id to slot 1 so it can be found without a tag.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {

    viewIdMap.put(R.ViewIds.title_textview, 1);
  }

  public TitleBinding(d_2 bindingComponent, View root) {
    // Two slots: 0 is the root layout, 1 is the title view.
    this(bindingComponent, root, K(bindingComponent, root, 2, null, viewIdMap));
  }

  private TitleBinding(d_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (TextView) bindings[1]);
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
        // The only flag here is the initial full-rebind bit.
        mDirtyFlags = 0x1L;
    }
    L();
  }

}
