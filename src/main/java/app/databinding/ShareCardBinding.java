/*
 * Binds a share card that has no bound variables. The constructor maps five slots, hands the share
 * button and two text views to the superclass, and calls invalidateAll. invalidateAll marks bit
 * 0x1 so that exactly one binding pass is scheduled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.ixsator.rewards.R;

public final class ShareCardBinding extends ButtonTextBinding2 {
  /**
   * Slot 0 is the CardView root; the constructor passes slot 4 first, then slots 2 and 3.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    SparseIntArray sViewsWithIds_ = new SparseIntArray();
    sViewsWithIds_.put(R.id.title_text, 1);
    sViewsWithIds_.put(R.id.tv_description, 2);
    sViewsWithIds_.put(R.id.tv_terms_condition, 3);
    sViewsWithIds_.put(R.id.share_text, 4);
    sViewsWithIds = sViewsWithIds_;
  }

  public long mDirtyFlags = -1L;

  public ShareCardBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private ShareCardBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (Button) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
    ((CardView) bindings[0]).setTag(null);
    // Lets DataBindingUtil.getBinding return this object for the root view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Sets rather than ORs the flag; with no variables there is no other bit to keep.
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

  /**
   * Nothing to bind; clearing the flags stops hasPendingBindings() from reporting pending work.
   */
  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
