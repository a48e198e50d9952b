/*
 * Binds one dealer range item: a container layout and a text view that shows the DealerRange's
 * range in kilometres. setDealerRange stores the model, sets bit 0x1 and requests a rebind, and
 * executeBindings then formats the range and writes it to the text. invalidateAll sets the
 * full-rebind bit 0x2.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixsator.rewards.R;

public final class DealerRangeBinding2 extends DealerRangeBinding  {

    // all bits set: everything needs binding
    public long mDirtyFlags = 0xffffffffffffffffL;

    public DealerRangeBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two binding slots: 0 is the container and 1 is the name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private DealerRangeBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @Nullable Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that were used to find these views.
        this.container.setTag(null);
        this.nameText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the pending bits under the lock, so a concurrent setter marks new
            // work instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixsator.rewards.data_model.DealerRange dealerRange = this.mDealerRange;
        java.lang.String androidxDatabindingEmptyDataBindingComponentStringConcatInteger2StringDealerRangeGetRangeString2kmString = null;

        // 0x3 covers both the range bit and the full-rebind bit. Example: a range of 5 gives "5
        // km", and a null model gives "0 km".
        if ((dirtyFlags & 0x3L) != 0) {

                // read Integer.toString(dealerRange.getRange())
                androidxDatabindingEmptyDataBindingComponentStringConcatInteger2StringDealerRangeGetRangeString2kmString = Integer.toString((dealerRange != null) ? dealerRange.getRange() : 0) + " km";
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.nameText.setText(androidxDatabindingEmptyDataBindingComponentStringConcatInteger2StringDealerRangeGetRangeString2kmString);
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
    public final void setDealerRange(@Nullable com.ixsator.rewards.data_model.DealerRange DealerRange) {
        this.mDealerRange = DealerRange;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the change, then schedules executeBindings.
        notifyChange();
        super.requestRebind();
    }
}
