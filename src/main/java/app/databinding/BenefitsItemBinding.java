/*
 * Shows one AdvantageBenefitsData item on a card: an icon, two texts and a divider, with the icon
 * and the visibility of titleView and dividerView following the item's expand flag. setBenefit
 * stores the item, sets dirty bit 0x1 and asks for a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears the flags under the lock, then, if either bit is set, reads
 * title, msg and isExpand from the item and writes all five view properties. A null item leaves
 * both texts null and the flag false.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.ixsator.rewards.R;
import com.ixsator.rewards.data_model.AdvantageBenefitsData;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class BenefitsItemBinding extends AdvantageBenefitBinding  {

    // state
    public long mDirtyFlags = -1L;

    public BenefitsItemBinding(DataBindingComponent bindingComponent, View root) {
        // No id map is passed, so the five slots are filled from views tagged in the layout; the
        // constructor clears those tags once the views are held in fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private BenefitsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.iconView.setTag(null);
        ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.descriptionView.setTag(null);
        this.dividerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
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
            // Sets 0x2, the full-rebind bit; any nonzero value would also make hasPendingBindings() report pending
            // work.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void setBenefit(AdvantageBenefitsData benefit) {
        // The field is stored before the flag is set, so an executeBindings() run after this sees the new value.
        this.mBenefit = benefit;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyChange tells observers of this binding that a value changed; requestRebind then
        // schedules executeBindings.
        notifyChange();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Copying and resetting the flags inside one lock means a setBenefit that lands during
        // this pass sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixsator.rewards.data_model.AdvantageBenefitsData benefitAdvantageBenefitsData = this.mBenefit;
        int benefitViewGONEViewVISIBLE = 0;
        java.lang.String benefitTitle = null;
        java.lang.String benefitIsExpandMsg = null;
        boolean benefitIsExpand = false;
        int benefitIsExpandIconRes = 0;

        // 0x3 covers both the item bit (0x1) and the full-rebind bit (0x2), so either one triggers
        // the reads and the writes below.
        if ((dirtyFlags & 0x3L) != 0) {



                if (benefitAdvantageBenefitsData != null) {
                    // read benefit.title
                    benefitTitle = benefitAdvantageBenefitsData.getTitle();
                    // read benefit.isExpand
                    benefitIsExpand = benefitAdvantageBenefitsData.isExpand();
                    // read benefit.msg
                    benefitIsExpandMsg = benefitAdvantageBenefitsData.getMsg();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(benefitIsExpand) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read benefit.isExpand ? R.drawable.ic_remove_black_24dp : R.drawable.ic_add_nexa
                benefitIsExpandIconRes = (benefitIsExpand) ? R.drawable.ic_remove_black_24dp : R.drawable.ic_add_nexa;
                // read benefit.isExpand ? View.VISIBLE : View.GONE
                benefitViewGONEViewVISIBLE = (benefitIsExpand) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All writes run together, so any change to the item refreshes every bound view;
            // setImage receives a drawable resource id, not a Drawable.
            app.listeners.ViewBindings.setImage(this.iconView, benefitIsExpandIconRes);
            TextViewBindingAdapter.setText(this.titleView, benefitIsExpandMsg);
            this.titleView.setVisibility(benefitViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.descriptionView, benefitTitle);
            this.dividerView.setVisibility(benefitViewGONEViewVISIBLE);
        }
    }
}
