/*
 * Binds the points-earned list layout, which has no bound variables, so the only dirty bit is 0x1
 * from invalidateAll. Construction maps four slots and passes the recycler and two text views to
 * the superclass. hasPendingBindings stays true from construction until a binding pass runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsator.rewards.R;

public final class PointsEarnBinding extends RecyclerTextBinding {
  /**
   * Fills slots 1 to 3; slot 0 is the ConstraintLayout root. The superclass gets slot 3 before
   * slot 2, so tvNoData precedes tvOops in its parameters.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    SparseIntArray sViewsWithIds_ = new SparseIntArray();
    sViewsWithIds_.put(R.id.recyclerPointsEarn, 1);
    sViewsWithIds_.put(R.id.tvOops, 2);
    sViewsWithIds_.put(R.id.tvNoData, 3);
    sViewsWithIds = sViewsWithIds_;
  }

  public long mDirtyFlags = -1L;

  public PointsEarnBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private PointsEarnBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (RecyclerView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Registers this binding on the root so DataBindingUtil.getBinding can find it from the view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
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
        return false;
    }
  }

  @Override
  public final void executeBindings() {
    // Nothing to bind; clearing the flags lets hasPendingBindings() report no pending work.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
