package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.d_2;

import com.ixsator.rewards.R;

/**
 * Binding with no variables; the call icon is collected but not exposed to the superclass.
 */
public final class CallSupportBinding extends SingleTextBinding2 {
  public long mDirtyFlags = -1;

  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {

    // Slot 1 feeds the superclass text view; slot 2 is located yet unused here.
    viewIdMap.put(R.ViewIds.supportCallText, 1);
    viewIdMap.put(R.ViewIds.callIcon, 2);
  }

  public CallSupportBinding(d_2 bindingComponent, View root) {
    // Three slots: the root at 0 plus the two mapped views.
    this(bindingComponent, root, K(bindingComponent, root, 3, null, viewIdMap));
  }

  private CallSupportBinding(d_2 bindingComponent, View root, Object[] bindings) {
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
        // Single flag bit requesting the initial rebind; A() has nothing to write.
        mDirtyFlags = 0x1L;
    }
    L();
  }

}
