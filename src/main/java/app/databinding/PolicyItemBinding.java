/*
 * Binds one expandable policy row. setPolicyDetails stores a PolicyDetailsModel, marks it dirty
 * and requests a rebind. executeBindings then reads the policy name and the expend flag to set the
 * title, swap the icon and show or hide the divider and details list. mapBindings gets no id map,
 * so views are found through their layout tags, which the constructor then clears. Dirty bit 0x1
 * means a new model and 0x2 means invalidate everything.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ViewBindings;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.ixsator.rewards.R;
import com.ixsator.rewards.data_model.PolicyDetailsModel;

public final class PolicyItemBinding extends PolicyDetailsBinding {
  public long mDirtyFlags = -1;

  public PolicyItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
  }

  private PolicyItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ImageView) bindings[2], (RecyclerView) bindings[4], (TextView) bindings[1], (View) bindings[3]);
    this.iconView.setTag(null);
    ((CardView) bindings[0]).setTag(null);
    this.detailsList.setTag(null);
    this.titleView.setTag(null);
    this.divider.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and resetting under the lock means a setter call during the bind sets a fresh bit
      // and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int imageViewImageResource = 0;
    int viewLineVisibility = 0;
    java.lang.String policyModelGetPolicyName = null;
    int recyclerViewVisibility = 0;
    PolicyDetailsModel policyModel = this.mPolicyDetails;
    boolean policyModelIsExpend = false;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null model leaves the name null and expend false, so the row renders collapsed.
        if (policyModel != null) {
          // read policyModel.policyName
          policyModelGetPolicyName = policyModel.getPolicyName();
          // read policyModel.expend
          policyModelIsExpend = policyModel.isExpend();
        }
        if((dirtyFlags & 0x3L) != 0) {
          if(policyModelIsExpend) {
              dirtyFlags |= 0x8L;
              dirtyFlags |= 0x20L;
          }
          else {
              dirtyFlags |= 0x4L;
              dirtyFlags |= 0x10L;
          }
        }


        // read policyModel.expend ? @drawable/ic_remove_black_24dp : @drawable/ic_add_nexa
        imageViewImageResource = policyModelIsExpend ? R.drawable.ic_remove_black_24dp : R.drawable.ic_add_nexa;
        // read policyModel.expend ? View.VISIBLE : View.GONE
        viewLineVisibility = policyModelIsExpend ? android.view.View.VISIBLE : android.view.View.GONE;
        // read policyModel.expend ? View.VISIBLE : View.GONE
        recyclerViewVisibility = policyModelIsExpend ? android.view.View.VISIBLE : android.view.View.GONE;
    }
    // Example: with expend true, the icon is ic_remove_black_24dp and the divider and list are
    // VISIBLE. With expend false, the icon is ic_add_nexa and both are GONE, taking no layout
    // space.
    if ((dirtyFlags & 0x3L) != 0) {

      ViewBindings.setImage(this.iconView, imageViewImageResource);
      this.detailsList.setVisibility(recyclerViewVisibility);
      TextViewBindingAdapter.setText(this.titleView, policyModelGetPolicyName);
      this.divider.setVisibility(viewLineVisibility);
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
        // 0x2 is the invalidate-all bit. Like 0x1 from setPolicyDetails, it falls inside the 0x3
        // mask that executeBindings tests.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final void setPolicyDetails(PolicyDetailsModel PolicyModel) {
    // The field is set before marking dirty so the next executeBindings() reads the new model.
    this.mPolicyDetails = PolicyModel;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // notifyChange informs property-change callbacks registered on this binding, while
    // requestRebind defers the view writes.
    notifyChange();
    requestRebind();
  }
}
