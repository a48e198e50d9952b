/*
 * Binds a dialog card layout. mapBindings fills a six-slot array with the CardView root at slot 0
 * and the id'd views at slots 1 to 5. The constructor passes the views from slots 5, 3 and 2 to
 * the superclass. With no variables, executeBindings only clears the flags set by invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.ixsator.rewards.R;

public final class DialogBinding2 extends TextTripleBinding {
  public long mDirtyFlags = -1;

  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {

    viewIdMap.put(R.id.headerLayout, 1);
    viewIdMap.put(R.id.textview_title, 2);
    viewIdMap.put(R.id.textview_text, 3);
    viewIdMap.put(R.id.viewLine, 4);
    viewIdMap.put(R.id.btnOk, 5);
  }

  public DialogBinding2(DataBindingComponent bindingComponent, View root) {
    // Six slots: the root plus the five viewIdMap values.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
  }

  private DialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[2]);
    ((CardView) bindings[0]).setTag(null);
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
        // Initial rebind request; executeBindings() just clears it.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

}
