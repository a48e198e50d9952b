/*
 * Binds a policy list screen. mapBindings locates a back button, an included empty-state layout, a
 * toolbar, a label and the policy RecyclerView. The constructor passes the button, the empty-state
 * binding and the list to the superclass. No variables are bound, so executeBindings only clears
 * flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsator.rewards.R;

public final class PolicyListBinding extends ListWithButtonBinding {
  public long mDirtyFlags = -1;

  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {

    viewIdMap.put(R.id.layout_no_data, 1);
    viewIdMap.put(R.id.back, 2);
    viewIdMap.put(R.id.clToolbar, 3);
    viewIdMap.put(R.id.label_contact_msil, 4);
    viewIdMap.put(R.id.rvMyPolicies, 5);
  }

  public PolicyListBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
  }

  private PolicyListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 is an included layout, and EmptyStateBinding.bind runs only when that view was found;
    // otherwise null is passed on.
    super(bindingComponent, root, (ImageButton) bindings[2], (bindings[1] != null) ? EmptyStateBinding.bind((View) bindings[1]) : null, (RecyclerView) bindings[5]);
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
  public final void setLoading(Boolean showEmpty) {}

}
