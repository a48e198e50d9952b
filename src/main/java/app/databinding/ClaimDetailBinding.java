/*
 * Binds a ClaimDetailModel to an expandable row. The name fills a label, and the expanded state
 * picks the toggle icon and decides whether the list and divider are shown. setClaimDetail raises
 * bit 0x1 and invalidateAll raises bit 0x2. executeBindings copies and clears the flags, works out
 * all four view values from the model, and then applies them together. A null model is shown as
 * collapsed with no name.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsator.rewards.R;
import com.ixsator.rewards.data_model.ClaimDetailModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.listeners.ViewBindings;

public final class ClaimDetailBinding extends ClaimDetailBinding2  {

    public ClaimDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots are found by layout tag: slot 0 is the CardView root, slot 1 the label, slot
        // 2 the image, slot 3 the divider and slot 4 the list.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }
    private ClaimDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects image, list, label and divider in that order, which is not slot
        // order, so the indices here must be kept in step with its parameter list.
        super(bindingComponent, root
            , (ImageView) bindings[2]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[1]
            , (View) bindings[3]
            );
        // Clears the lookup tag that mapBindings used to find each view, leaving the view tags
        // free.
        this.image.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        this.list.setTag(null);
        this.label.setTag(null);
        this.divider.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Called after every view and the root tag are set, so the first rebind can use them all.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with 0x2, which the 0x3 mask in executeBindings still
                // catches.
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
    public final void setClaimDetail(ClaimDetailModel claimDetail) {
        // The model is stored before bit 0x1 is raised, so the scheduled rebind reads this model.
        this.mClaimDetail = claimDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The copy and reset share the setter's lock, so a setClaimDetail call made during binding
        // is not wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClaimDetailModel claimDetail = this.mClaimDetail;
        // This 0 is never applied: the value is always reassigned inside the same 0x3 branch that
        // uses it.
        int claimDetailExpendIcRemoveBlack24dpIcAddNexa = 0;
        // 0 equals View.VISIBLE, so the list and divider show unless the row turns out to be
        // collapsed.
        int claimDetailExpendViewVisibleViewGone = 0;
        String claimDetailName = null;

        if ((dirtyFlags & 0x3L) != 0) {
                boolean claimDetailExpend = false;

                // With a null model, the name stays null and claimDetailExpend stays false, so the
                // row is drawn collapsed with an empty label.
                if (claimDetail != null) {
                    // read claimDetail.name
                    claimDetailName = claimDetail.getName();
                    // read claimDetail.isExpend()
                    claimDetailExpend = claimDetail.isExpend();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(claimDetailExpend) {
                        dirtyFlags |= 0x8L | 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L | 0x10L;
                }
            }

                // read claimDetail.isExpend() ? View.VISIBLE : View.GONE
                if (!claimDetailExpend) {
                    // Example: isExpend() true keeps VISIBLE and picks ic_remove_black_24dp, while
                    // false gives GONE and ic_add_nexa.
                    claimDetailExpendViewVisibleViewGone = View.GONE;
                }
                // read claimDetail.isExpend() ? @drawable/ic_remove_black_24dp : @drawable/ic_add_nexa
                claimDetailExpendIcRemoveBlack24dpIcAddNexa = claimDetailExpend ? R.drawable.ic_remove_black_24dp : R.drawable.ic_add_nexa;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The icon and the visibility value come from the same flag, so the toggle icon and
            // the list can never disagree.
            ViewBindings.setImage(this.image, claimDetailExpendIcRemoveBlack24dpIcAddNexa);
            this.list.setVisibility(claimDetailExpendViewVisibleViewGone);
            TextViewBindingAdapter.setText(this.label, claimDetailName);
            // The divider reuses the list's visibility value, so the two always appear and
            // disappear together.
            this.divider.setVisibility(claimDetailExpendViewVisibleViewGone);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): claimDetail
        flag 1 (0x2L): null
    flag mapping end*/
}
