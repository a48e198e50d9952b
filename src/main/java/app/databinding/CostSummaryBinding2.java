/*
 * Shows the key and the value of one CostSummaryModel in two text views. setCostSummary stores the
 * model and sets dirty bit 0x1, invalidateAll sets bit 0x2, and both schedule a rebind.
 * executeBindings snapshots and clears the bits under the lock. If bit 0x1 or 0x2 was set, it
 * reads the model and writes the value to amountText and the key to summaryLabelText.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixsator.rewards.R;
import com.ixsator.rewards.data_model.CostSummaryModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.listeners.ViewBindings;

public final class CostSummaryBinding2 extends CostSummaryBinding  {

    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        // Only the guideline is looked up by id. Slots 1 and 2 hold the two text views, which
        // mapBindings places from their data binding tags, and slot 0 holds the root.
        VIEW_IDS.put(R.id.guidelineMid, 3);

    }

    public CostSummaryBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }
    private CostSummaryBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, ((android.widget.TextView) bindings[2])
            , ((android.widget.TextView) bindings[1])
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // The layout tags that mapBindings used to place these views are cleared once each view is
        // in its slot.
        this.amountText.setTag(null);
        this.summaryLabelText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    public long mDirtyFlags = -1L;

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
        synchronized (this) {
            // Sets only bit 0x2 and drops the -1 start value, so the first executeBindings passes
            // the 0x3 test even before any model is set.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void setCostSummary(@Nullable com.ixsator.rewards.data_model.CostSummaryModel CostSummary) {
        // The model is stored before its bit is set, so a rebind that sees bit 0x1 reads this
        // model.
        this.mCostSummary = CostSummary;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyChange tells observers of this binding that its properties changed. requestRebind
        // then schedules executeBindings instead of running it at once.
        notifyChange();
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing the bits in one locked step means a setter that runs during the
            // rebind sets its bit again and gets its own rebind, instead of the change being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CostSummaryModel costSummary = this.mCostSummary;
        boolean costSummaryValueIsNull = false;
        String costSummaryValueText = null;
        String costSummaryKey = null;
        String costSummaryValue = null;

        // Example: with no model set, costSummary is null, so the key and value stay null,
        // amountText shows NA and summaryLabelText is passed null. With a value of 250, amountText
        // shows 250.
        if ((dirtyFlags & 0x3L) != 0) {
            if (costSummary != null) {
                // read costSummary.getKey()
                costSummaryKey = costSummary.getKey();
                // read costSummary.getValue()
                costSummaryValue = costSummary.getValue();
            }

            costSummaryValueIsNull = costSummaryValue == null;
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= costSummaryValueIsNull ? 0x8L : 0x4L;
            }
        }
        // a missing value is shown as "NA"
        if ((dirtyFlags & 0x3L) != 0) {
            costSummaryValueText = costSummaryValueIsNull ? "NA" : costSummaryValue;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.amountText, costSummaryValueText);
            ViewBindings.setTextOrDefault(this.summaryLabelText, costSummaryKey);
        }
    }
}
