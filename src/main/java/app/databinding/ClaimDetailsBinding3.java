/*
 * Binds a claim model to two text views on a claim-details screen, one for the claim reference
 * number and one for the insurance company. Construction maps the layout into an eleven-slot
 * array, passes the typed views to the superclass and schedules a full bind. setModel stores the
 * model, sets the claim bit and requests a rebind. executeBindings then takes and clears the flags
 * under the lock and rewrites both texts when either bit is set. hasPendingBindings reads the same
 * flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsator.rewards.R;
import com.ixsator.rewards.data_model.MyClaimsModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
public final class ClaimDetailsBinding3 extends MyClaimsBinding2 {

  /**
   * Maps view ids to slots in the bindings array for views found by id rather than by binding tag.
   * For example, R.id.recyclerClaimTrack lands in slot 10 and is cast to RecyclerView.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // Bit 0: claim changed; bit 1: invalidate all
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.layout_no_data, 4);
    sViewsWithIds.put(R.id.backClaimDetails, 5);
    sViewsWithIds.put(R.id.tvTitle, 6);
    sViewsWithIds.put(R.id.cardTab, 7);
    sViewsWithIds.put(R.id.tvClaimNoLabel, 8);
    sViewsWithIds.put(R.id.tvCompanyNameLabel, 9);
    sViewsWithIds.put(R.id.recyclerClaimTrack, 10);
  }

  public ClaimDetailsBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Eleven slots: 0 for the root, 1 to 3 for tagged views, and 4 to 10 for the ids in
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  private ClaimDetailsBinding3(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 4 holds an included layout's root view. It is wrapped in an EmptyStateBinding only when
    // that view was found, and null is passed otherwise.
    super(bindingComponent, root,
        (ImageButton) bindings[5],
        bindings[4] != null ? EmptyStateBinding.bind((View) bindings[4]) : null,
        (RecyclerView) bindings[10],
        (TextView) bindings[1],
        (TextView) bindings[2]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    ((LinearLayout) bindings[3]).setTag(null);
    // The tags that mapBindings matched on are cleared once the views are held.
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
    // Lets DataBindingUtil.getBinding(root) return this instance.
    root.setTag(R.id.dataBinding, this);
    // Schedules the first bind, so both texts are set even before a model arrives. With no model
    // they receive null.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, so a pending claim bit is replaced. Since 0x2 alone still
        // passes the 0x3 mask in executeBindings, both texts are rewritten anyway.
        mDirtyFlags = 0x2L;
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
  public final void setModel(@Nullable MyClaimsModel Claim) {
    this.mModel = Claim;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // notifyChange() is called before the rebind request; its role is not shown here.
    notifyChange();
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are read and cleared under one lock, so a setModel that runs during the bind
      // sets its bit afresh and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MyClaimsModel Claim = this.mModel;
    java.lang.String javaLangStringInsCoCLAIMREFNO = null;
    java.lang.String javaLangStringInsuranceCOMPANY = null;

    if ((dirtyFlags & 0x3L) != 0) {
        // A null model leaves both strings null, which empties the two text views.
        if (Claim != null) {
          // read Claim.INSURANCE_COMPANY
          javaLangStringInsuranceCOMPANY = Claim.getINSURANCE_COMPANY();
          // read Claim.INS_CO_CLAIMREFNO
          javaLangStringInsCoCLAIMREFNO = Claim.getINS_CO_CLAIMREFNO();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.titleView, javaLangStringInsCoCLAIMREFNO);
      TextViewBindingAdapter.setText(this.subtitleView, javaLangStringInsuranceCOMPANY);
    }
  }
}
