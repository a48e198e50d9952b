/*
 * Binding for a card that shows expiring points and their expiry date from a
 * TransactionExpiryDetails. setExpiryDetails stores the details and sets bit 1, and invalidateAll
 * sets bit 2. executeBindings, scheduled by requestRebind, writes the credit points through the
 * standard text adapter and the expiry date through ViewBindings.setDateText. Slots 0 to 2 are the
 * tagged card and two texts, and slots 3 and 4 come from the id table.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixsator.rewards.R;
import com.ixsator.rewards.data_model.TransactionExpiryDetails;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.listeners.ViewBindings;

public final class PointsExpiryBinding extends TransactionExpiryBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guidLineVertical, 3);
        sViewsWithIds.put(R.id.points_status, 4);
    }

    public long dirtyFlags = -1L;
    /**
     * Unlike expiryText, which the parent holds, this view is stored here from slot 2.
     */
    public final TextView expiryDateText;

    public PointsExpiryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private PointsExpiryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1]);
        ((CardView) bindings[0]).setTag(null);
        this.expiryDateText = (TextView) bindings[2];
        // Clears the binding tag mapBindings matched. It must follow the field assignment above,
        // or the call would run on a null field.
        expiryDateText.setTag(null);
        expiryText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void setExpiryDetails(TransactionExpiryDetails expiryDetails) {
        this.mExpiryDetails = expiryDetails;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TransactionExpiryDetails expiryDetails = this.mExpiryDetails;
        String expiryDetailsCREDIT_PTS = null;
        String expiryDetailsEXPIRY_DATE = null;

        // A null details object leaves both strings null, which clears the points text and hands
        // null to setDateText. Example: details with CREDIT_PTS "100" set the flags to 0x1; 0x1 &
        // 0x3 is nonzero, so expiryText shows "100".
        if (((dirtyFlags & 0x3L) != 0) && expiryDetails != null) {
            expiryDetailsCREDIT_PTS = expiryDetails.getCREDIT_PTS();
            expiryDetailsEXPIRY_DATE = expiryDetails.getEXPIRY_DATE();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindings.setDateText(this.expiryDateText, expiryDetailsEXPIRY_DATE);
            TextViewBindingAdapter.setText(this.expiryText, expiryDetailsCREDIT_PTS);
        }
    }
}
