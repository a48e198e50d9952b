/*
 * Shows an AdvantageBenefitsData title in a card's description text through data binding. Setting
 * the data or invalidating marks dirty bits, and requestRebind schedules a pass. executeBindings
 * then reads and clears those bits under the object lock before pushing the title into
 * descriptionText. Bit 0x1 means new data and bit 0x2 means a full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.button.MaterialButton;
import com.ixsator.rewards.R;
import com.ixsator.rewards.data_model.AdvantageBenefitsData;

public final class AdvantageBenefitBinding2 extends AdvantageBenefitsBinding {
  /**
   * Maps each view id to its slot in the array mapBindings fills; slot 0 is the root card and slot
   * 1 the text view handed to the superclass.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    SparseIntArray sViewsWithIds_ = new SparseIntArray();
    sViewsWithIds_.put(R.id.guidCenter, 2);
    sViewsWithIds_.put(R.id.guidTop, 3);
    sViewsWithIds_.put(R.id.image, 4);
    sViewsWithIds_.put(R.id.btnExplore, 5);
    sViewsWithIds = sViewsWithIds_;
  }

  public long mDirtyFlags = -1L;

  public AdvantageBenefitBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private AdvantageBenefitBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (MaterialButton) bindings[5]
        , (TextView) bindings[1]
        );
    ((CardView) bindings[0]).setTag(null);
    this.descriptionText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Sets rather than ORs the full-refresh bit; a pending data bit is dropped but its work is
        // still done, because executeBindings tests the 0x3 mask.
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
        return false;
    }
  }

  @Override
  public final void setAdvantageBenefits(AdvantageBenefitsData AdvantageBenefits) {
    this.mAdvantageBenefits = AdvantageBenefits;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyChange();
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying then zeroing under the lock means a setter running during this pass marks bits for
      // the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    AdvantageBenefitsData benefitsData = this.mAdvantageBenefits;
    String benefitsDataTitleJavaLangString = null;

    if ((dirtyFlags & 0x3L) != 0) {

        // With no data the title stays null and the text view is cleared.
        if (benefitsData != null) {
          // read benefitsData.title
          benefitsDataTitleJavaLangString = benefitsData.getTitle();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        TextViewBindingAdapter.setText(this.descriptionText, benefitsDataTitleJavaLangString);
    }
  }
}
