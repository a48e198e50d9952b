/*
 * Binds a more-info screen to a MoreInfoResult, filling three text views from its top, middle and
 * bottom descriptions. The header, back button and three recycler views are mapped and passed to
 * the parent but are not bound. setMoreInfo stores the model and sets bit 1 of mDirtyFlags, and
 * invalidateAll sets bit 2. executeBindings takes and clears the flags under the lock before
 * writing the texts. The constructor fills a twelve-slot array through mapBindings, using the ID
 * table below.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixsator.rewards.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
public final class MoreInfoBinding2 extends MoreInfoBinding {

  /**
   * Slots 4 to 11 come from layout IDs. Slots 0 to 3 are the root and the three bound text views.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.guide_start, 4);
    sViewsWithIds.put(R.id.guide_end, 5);
    sViewsWithIds.put(R.id.clHeader, 6);
    sViewsWithIds.put(R.id.back, 7);
    sViewsWithIds.put(R.id.labelTopView, 8);
    sViewsWithIds.put(R.id.recycleTop, 9);
    sViewsWithIds.put(R.id.recycleMiddel, 10);
    sViewsWithIds.put(R.id.recycleBottam, 11);
  }

  /**
   * Starts at -1, with all bits set, once the parent constructor returns. The constructor's
   * invalidateAll then narrows it to 2.
   */
  public long mDirtyFlags = -1l;

  public MoreInfoBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }
  private MoreInfoBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // The recycler slots go in reverse order, 11, 10, 9, and the texts go as 2, 3, 1, in
            // the order the parent constructor takes them.
            super(bindingComponent, root, (androidx.appcompat.widget.AppCompatImageButton) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Casting these unbound slots still checks their view types, so a mismatch with the layout
        // throws ClassCastException here.
        androidx.constraintlayout.widget.ConstraintLayout clHeader = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        androidx.constraintlayout.widget.Guideline guideEnd = (androidx.constraintlayout.widget.Guideline) bindings[5];
        androidx.constraintlayout.widget.Guideline guideStart = (androidx.constraintlayout.widget.Guideline) bindings[4];
        android.widget.TextView labelTopView = (android.widget.TextView) bindings[8];
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
            root.setTag(R.id.dataBinding, this);
        // Queues the first full bind. Until setMoreInfo is called, that bind writes null to all
        // three texts.
        invalidateAll();
  }


  @Override
    public final void executeBindings() {
            long dirtyFlags = 0;
    synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
    }
        java.lang.String moreInfoResultgetDescriptionTop = null;
        java.lang.String moreInfoResultgetDescriptionBottom = null;
        com.ixsator.rewards.data_model.MoreInfoResult moreInfoResult = this.mMoreInfo;
        java.lang.String moreInfoResultgetDescriptionMiddle = null;

            if ((dirtyFlags & 0x3L) != 0) {
                // With a null model, all three texts stay null and the views are cleared.
                if(moreInfoResult != null) {
                        moreInfoResultgetDescriptionTop = moreInfoResult.getDescription_top();
                        moreInfoResultgetDescriptionBottom = moreInfoResult.getDescription_bottom();
                        moreInfoResultgetDescriptionMiddle = moreInfoResult.getDescription_middle();
            }
            }
        if ((dirtyFlags & 0x3L) != 0) {
            // The pairing is crossed on purpose: firstText gets middle, secondText bottom and
            // thirdText top, matching slots 2, 3 and 1.
            TextViewBindingAdapter.setText(this.firstText, moreInfoResultgetDescriptionMiddle);
            TextViewBindingAdapter.setText(this.secondText, moreInfoResultgetDescriptionBottom);
            TextViewBindingAdapter.setText(this.thirdText, moreInfoResultgetDescriptionTop);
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
  public final void setMoreInfo(com.ixsator.rewards.data_model.MoreInfoResult MoreInfo) {
            this.mMoreInfo = MoreInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyChange();
        super.requestRebind();
  }


}
