/*
 * Binds a TransactionDetails record onto a points card that has both earned and debit views.
 * Dates, the dealer name, the title and the points go into the superclass's views through
 * ViewBindings helpers. setTransaction stores the record, sets bit 0x1 and asks for a rebind;
 * invalidateAll sets 0x2. executeBindings rebinds all eight views when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.ixsator.rewards.R;
import com.ixsator.rewards.data_model.TransactionDetails;
import app.listeners.ViewBindings;

public final class TransactionDetailBinding extends RowPointsEarnedBinding {

    /**
     * Seventeen slots: slot 0 is the root card, slots 1 to 8 come from the layout's binding tags,
     * and slots 9 to 16 are found by id through this map.
     */
    public static final SparseIntArray viewIndexMap;
    public long dirtyFlags = -1L;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.guidLineVertical, 9);
        viewIndexMap.put(R.id.guidLineVertical1, 10);
        viewIndexMap.put(R.id.guidLineVertical2, 11);
        viewIndexMap.put(R.id.layout_transaction_date, 12);
        viewIndexMap.put(R.id.tv_transaction_date, 13);
        viewIndexMap.put(R.id.tv_transaction_date_redeemed, 14);
        viewIndexMap.put(R.id.level_redeemed, 15);
        viewIndexMap.put(R.id.view_line, 16);
    }

    public TransactionDetailBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 17, null, viewIndexMap));
    }

    private TransactionDetailBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // The superclass receives slots 6, 7, 8, 15, 1, 4, 5, 3, 2, 13, 14 and 16, in that order.
        super(bindingComponent, view, (TextView) objects[6], (TextView) objects[7], (TextView) objects[8], (TextView) objects[15],
                (TextView) objects[1], (TextView) objects[4], (TextView) objects[5], (TextView) objects[3],
                (TextView) objects[2], (TextView) objects[13], (TextView) objects[14], (View) objects[16]);

        // The eight bound views and the root card have their binding tags cleared after mapping.
        this.earnedDate.setTag(null);
        this.earnedDetails.setTag(null);
        this.debitDetails.setTag(null);

        CardView container = (CardView) objects[0];
        container.setTag(null);

        this.earnedTitle.setTag(null);
        this.earnedExpiry.setTag(null);
        this.debitDate.setTag(null);
        this.debitPoints.setTag(null);
        this.earnedPoints.setTag(null);

        view.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String expiryDate;
        String dealerName;
        String transactionDate;
        String transactionName;

        TransactionDetails details = this.mTransaction;
        // A null record gives null strings to the text setters, while setTransactionSign and
        // setTransactionPoints receive the null record itself.
        if ((dirtyFlags & 0x3L) != 0 && details != null) {
            dealerName = details.getDEALER_NAME();
            expiryDate = details.getEXPIRY_DATE();
            transactionDate = details.getTRANSACTION_DATE();
            transactionName = details.getTRANSACTION_NAME();
        } else {
            dealerName = null;
            expiryDate = null;
            transactionDate = null;
            transactionName = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The same transaction date feeds earnedDate and debitDate, and the same dealer name
            // feeds both detail views.
            ViewBindings.setDateText(earnedDate, transactionDate);
            ViewBindings.setTextIfNotEmpty(earnedDetails, dealerName);
            ViewBindings.setTextIfNotEmpty(this.debitDetails, dealerName);
            ViewBindings.setTextOrDefault(earnedTitle, transactionName);
            ViewBindings.setDateText(earnedExpiry, expiryDate);
            ViewBindings.setDateText(debitDate, transactionDate);
            ViewBindings.setTransactionSign(debitPoints, details);
            ViewBindings.setTransactionPoints(earnedPoints, details);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces any pending 0x1, but 0x2 lies inside the 0x3 mask, so the full rebind still
            // covers the record.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void setTransaction(TransactionDetails details) {
        this.mTransaction = details;
        synchronized (this) {
            // Set under the lock because executeBindings reads and resets dirtyFlags inside the
            // same lock.
            dirtyFlags |= 0x1L;
        }
        notifyChange();
        requestRebind();
    }
}
