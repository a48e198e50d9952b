/*
 * Binds a settings row from two values. A count picks the anchor view's visibility and the label's
 * start padding, and a text is shown in the label. setCount sets bit 1, setText sets bit 2 and
 * invalidateAll sets bit 4 of mDirtyFlags. executeBindings snapshots and clears the flags under
 * the lock, recomputes the count-based values when 0x5 matches, and rebinds the text when 0x6
 * matches. The constructor passes null as the ID table, so the three slots hold only the root, the
 * anchor view and the label.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixsator.rewards.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
public final class SettingsRowBinding extends CounterBinding {

  /**
   * Starts with all bits set. The invalidateAll call in the constructor replaces this with 4.
   */
  public long mDirtyFlags = -1l;

  public SettingsRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
  }
  private SettingsRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, (View) bindings[1]
            , (TextView) bindings[2]
            );
        this.anchorView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.labelText.setTag(null);
            root.setTag(R.id.dataBinding, this);
        invalidateAll();
  }


  @Override
    public final void executeBindings() {
            long dirtyFlags = 0;
    synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
    }
        java.lang.Integer count = this.mCount;
        int anchorViewVISIBLEViewGONE = 0;
        java.lang.String text = this.mText;
        int androidCompareCount1 = 0;
        float textLayoutMarginCompareCount1ResourcesGetDimensionLabelTextgetResourcesLRdimen_1sdpLabelTextgetResourcesLRdimen_3sdp = 0f;
        boolean androidCompareCount180 = false;

            if ((dirtyFlags & 0x5L) != 0) {
                        // A null count unboxes to 0, which is treated as even.
                        androidCompareCount1 = ViewDataBinding.safeUnbox(count);
                        // The even test works like this: 4 % 2 == 0 is even, while -3 % 2 is -1 in
                        // Java, so negative odd counts also take the odd branch.
                        androidCompareCount180 = (androidCompareCount1) % (0x2) == (0);
                if((dirtyFlags & 0x5L) != 0) {
                    // Bits 0x8 to 0x40 are set only in the local snapshot and mark which branch
                    // was taken.
                    if(androidCompareCount180) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }
                        // Even counts hide the anchor view and use the smaller start padding
                        anchorViewVISIBLEViewGONE = ((androidCompareCount180) ? (View.GONE) : (View.VISIBLE));
                        // For example, count 3 gives VISIBLE and the _3sdp dimension in pixels,
                        // while count 2 or null gives GONE and _1sdp.
                        textLayoutMarginCompareCount1ResourcesGetDimensionLabelTextgetResourcesLRdimen_1sdpLabelTextgetResourcesLRdimen_3sdp = ((androidCompareCount180) ? (this.labelText.getResources().getDimension(R.dimen._1sdp)) : (this.labelText.getResources().getDimension(R.dimen._3sdp)));
            }
        if ((dirtyFlags & 0x5L) != 0) {
            this.anchorView.setVisibility(anchorViewVISIBLEViewGONE);
            // Rounds to whole pixels without turning a non-zero size into zero
            int roundedPadding = (int) (0.5F + textLayoutMarginCompareCount1ResourcesGetDimensionLabelTextgetResourcesLRdimen_1sdpLabelTextgetResourcesLRdimen_3sdp);
            int paddingStart = 1;
            // For example, 2.6 px rounds to 3, and 0.3 px rounds to 0 but stays 1. Exactly 0 stays
            // 0, and a negative value that rounds to 0 becomes -1.
            if (roundedPadding != 0) {
                paddingStart = roundedPadding;
            } else if (textLayoutMarginCompareCount1ResourcesGetDimensionLabelTextgetResourcesLRdimen_1sdpLabelTextgetResourcesLRdimen_3sdp == 0.0F) {
                paddingStart = 0;
            } else if (!(textLayoutMarginCompareCount1ResourcesGetDimensionLabelTextgetResourcesLRdimen_1sdpLabelTextgetResourcesLRdimen_3sdp > 0.0F)) {
                paddingStart = -1;
            }
            // Only the start padding changes. Top, end and bottom are read back from the label, so
            // they keep their current values.
            this.labelText.setPaddingRelative(paddingStart, this.labelText.getPaddingTop(), this.labelText.getPaddingEnd(), this.labelText.getPaddingBottom());
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Runs for setText or invalidateAll; a count change alone leaves the label's text
            // untouched.
            TextViewBindingAdapter.setText(this.labelText, text);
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
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

  @Override
  public final void setText(java.lang.String Text) {
            this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // notifyChange() is called before requestRebind; both setters do it in this order.
        notifyChange();
        super.requestRebind();
  }

  @Override
  public final void setCount(java.lang.Integer Count) {
            this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyChange();
        super.requestRebind();
  }


}
