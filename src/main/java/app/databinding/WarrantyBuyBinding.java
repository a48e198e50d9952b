/*
 * Shows three optional strings in three text views on a warranty purchase screen, with a list and
 * a buy button mapped by id. Each setter stores its string, sets its own dirty bit and requests a
 * rebind. executeBindings takes and clears all bits at once and updates only the views whose bit,
 * or the invalidate-all bit, is set. A new value therefore reaches its view on the next bind pass,
 * not inside the setter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsator.rewards.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
public final class WarrantyBuyBinding extends MultiTextBinding {

  /**
   * Only the recycler (slot 4) and the buy button (slot 5) are found by id. Slots 1 to 3 are the
   * bound text views.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // Bits 0-2: primary, secondary, tertiary text changed; bit 3: invalidate all
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.recycler_extended_warranty_buy, 4);
    sViewsWithIds.put(R.id.btn_buy_now, 5);
  }

  public WarrantyBuyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root at 0, the text views at 1 to 3, and the id-only views at 4 and 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private WarrantyBuyBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root,
        (TextView) bindings[3],
        (TextView) bindings[1],
        (RecyclerView) bindings[4],
        (TextView) bindings[2]);
    this.labelView.setTag(null);
    this.valueView.setTag(null);
    ((NestedScrollView) bindings[0]).setTag(null);
    this.actionView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x8 alone passes all three masks in executeBindings, so a full invalidate rewrites every
        // view.
        mDirtyFlags = 0x8L;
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
  public final void setTertiaryText(@Nullable java.lang.String TertiaryText) {
    // The string is stored before its bit is set, so the bind that follows reads the new value.
    this.mTertiaryText = TertiaryText;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    // notifyChange() runs before each rebind request, the same as in the other setters.
    notifyChange();
    super.requestRebind();
  }

  @Override
  public final void setPrimaryText(@Nullable java.lang.String PrimaryText) {
    this.mPrimaryText = PrimaryText;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyChange();
    super.requestRebind();
  }

  @Override
  public final void setSecondaryText(@Nullable java.lang.String SecondaryText) {
    this.mSecondaryText = SecondaryText;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyChange();
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    // Copying and clearing under one lock lets a setter that runs during the bind queue another
    // pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String primaryText = this.mPrimaryText;
    java.lang.String secondaryText = this.mSecondaryText;
    java.lang.String tertiaryText = this.mTertiaryText;
    // 0xa is secondary (0x2) or all (0x8). Example: after only setSecondaryText the flags are 0x2,
    // so this test passes, the other two fail and only labelView changes.
    if ((dirtyFlags & 0xaL) != 0) {
      TextViewBindingAdapter.setText(this.labelView, secondaryText);
    }
    // 0x9 is primary (0x1) or all (0x8).
    if ((dirtyFlags & 0x9L) != 0) {
      TextViewBindingAdapter.setText(this.valueView, primaryText);
    }
    // 0xc is tertiary (0x4) or all (0x8). A null string empties actionView.
    if ((dirtyFlags & 0xcL) != 0) {
      TextViewBindingAdapter.setText(this.actionView, tertiaryText);
    }
  }
}
