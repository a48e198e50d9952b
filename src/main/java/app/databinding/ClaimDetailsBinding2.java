/*
 * Binds the claim details layout to a MyClaimsModel. The constructor collects the layout's views
 * into an array through ViewDataBinding.mapBindings, passes them to ClaimsBinding2 and schedules a
 * first rebind. setClaims stores the model and sets bit 0 of mDirtyFlags, and invalidateAll sets
 * bit 1. executeBindings copies and clears those flags under the object lock, then writes the
 * model's policy number and insurance company into two text views. hasPendingBindings reports
 * whether any flag is still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.button.MaterialButton;
import com.ixsator.rewards.R;
import com.ixsator.rewards.data_model.MyClaimsModel;

public final class ClaimDetailsBinding2 extends ClaimsBinding2 {
  /**
   * Maps view ids to slots in the array mapBindings returns. Slots 0 to 3 are not listed, so they
   * are filled from the binding tags the layout gives bound views, which is why the constructor
   * clears those tags.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.layout_no_data, 4);
    viewIdMap.put(R.id.backClaimDetails, 5);
    viewIdMap.put(R.id.tvTitle, 6);
    viewIdMap.put(R.id.cardTab, 7);
    viewIdMap.put(R.id.tvClaimNoLabel, 8);
    viewIdMap.put(R.id.tvCompanyNameLabel, 9);
    viewIdMap.put(R.id.recyclerClaimDetail, 10);
    viewIdMap.put(R.id.btTrackClaim, 11);
  }

  /**
   * Starts with every bit set, so the first executeBindings() call treats all values as changed.
   */
  public long mDirtyFlags = -1L;

  public ClaimDetailsBinding2(DataBindingComponent bindings, View root) {
    // Twelve slots cover indices 0 to 11: the root, three tagged views and the eight ids above.
    this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 12, null, viewIdMap));
  }

  private ClaimDetailsBinding2(DataBindingComponent bindings, View root,
      Object[] bindingMap) {
    // Slot 4 is an included layout, so its root view gets its own EmptyStateBinding; a null slot
    // gives a null field rather than a bind call on null.
    super(bindings, root
        , (ImageButton) bindingMap[5]
        , (MaterialButton) bindingMap[11]
        , bindingMap[4] != null ? EmptyStateBinding.bind((View) bindingMap[4]) : null
        , (RecyclerView) bindingMap[10]
        , (TextView) bindingMap[1]
        , (TextView) bindingMap[2]
        );
    ((ConstraintLayout) bindingMap[0]).setTag(null);
    ((LinearLayout) bindingMap[3]).setTag(null);
    // The binding tags are only needed while mapBindings runs, so they are cleared once the views
    // are held in fields.
    this.emptyText.setTag(null);
    this.titleText.setTag(null);
    // Storing the binding under R.id.dataBinding lets DataBindingUtil.getBinding(root) return it
    // later.
    root.setTag(R.id.dataBinding, this);
    // Schedules the first executeBindings, which writes null to both text views until setClaims
    // supplies a model.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, so only bit 1 remains set. Because executeBindings masks
        // with 0x3, bit 1 alone still forces both text views to be rewritten.
        mDirtyFlags = 2L;
    }
    requestRebind();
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
  public final void setClaims(MyClaimsModel claims) {
    this.mClaims = claims;
    synchronized(this) {
      // Sets bit 0 under the lock, so a concurrent executeBindings() call either sees the new claims value or
      // leaves it pending.
      mDirtyFlags |= 0x1L;
    }
    // notifyChange alerts observers of this binding as an Observable; requestRebind then schedules
    // executeBindings instead of running it on this call.
    notifyChange();
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing in one locked step means a setClaims that lands afterwards sets a
      // fresh bit and causes another pass instead of being dropped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String insuranceCompany = null;
    String policyNo = null;
    MyClaimsModel claims = this.mClaims;

    // bit 0 marks a new claims value, bit 1 a full rebind
    if ((dirtyFlags & 0x3L) != 0) {
        // With no model both strings stay null, so both text views are cleared. With a model whose
        // policy number is P1, emptyText shows P1 and titleText shows the company.
        if (claims != null) {
          insuranceCompany = claims.getINSURANCE_COMPANY();
          policyNo = claims.getPolicy_no();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.emptyText, policyNo);
      TextViewBindingAdapter.setText(this.titleText, insuranceCompany);
    }
  }
}
