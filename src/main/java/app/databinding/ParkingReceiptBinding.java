/*
 * Data binding for a parking payment receipt. setParkingData and setMessage store their value, set
 * bit 2 or bit 1 of dirtyFlags and schedule a rebind, and invalidateAll sets bit 4.
 * executeBindings takes the flags under the lock. When data or a full refresh is pending (mask 6),
 * it derives texts, visibilities and an aggregator icon from the ParkingSuccessData and writes
 * them. When the message or a full refresh is pending (mask 5), it writes the message.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

import com.ixsator.rewards.R;
import com.ixsator.rewards.data_model.ParkingSuccessData;

public final class ParkingReceiptBinding extends ParkingSuccessBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Bit 1 is the message, bit 2 the parking data and bit 4 a full refresh; higher bits are set
     * only on the local copy in executeBindings.
     */
    public long dirtyFlags = -1L;

    public ParkingReceiptBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, (ViewDataBinding.IncludedLayouts) null, viewIdMap));
    }

    // The views are looked up once and handed on to the superclass.
    private ParkingReceiptBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[3],
                (AppCompatImageView) bindings[10],
                (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[26],
                (AppCompatImageView) bindings[9],
                (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[24],
                (AppCompatTextView) bindings[8]);
        this.titleView.setTag((Object) null);
        this.detailView.setTag((Object) null);
        this.priceView.setTag((Object) null);
        this.dateView.setTag((Object) null);
        this.timeView.setTag((Object) null);
        this.statusIcon.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.amountView.setTag((Object) null);
        this.receiptView.setTag((Object) null);
        this.actionView.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
         long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock lets a setter called during the pass set its bit
            // again and schedule another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String message = this.mMessage;
        ParkingSuccessData data = this.mParkingData;

        String addressDetail = null;
        String parkingName = null;
        String parkingIdNumber = null;
        String amountText = null;
        String discountText = null;
        Drawable statusDrawable = null;
        // These defaults remain when neither data nor a refresh is pending, and the view writes
        // below are then skipped as well.
        int couponVisibility = 0;
        boolean coupon = false;

        /* ---------------------------------------------------------------------- */
        /* Recompute values derived from the parking data                         */
        /* ---------------------------------------------------------------------- */
        if ((dirtyFlags & 6L) != 0L) {

            String aggregator = null;
            Integer cost = null;

            // With null data, coupon stays false, so the detail and time views are hidden, cost
            // and aggregator stay null and the smt icon is chosen.
            if (data != null) {
                addressDetail = data.getAddressDetail();
                coupon = data.isCouponApply();
                parkingName = data.getParkingName();
                cost = data.getCost();
                parkingIdNumber = data.getParkingIdNumber();
                aggregator = data.getAggregatorName();
            }

            if ((dirtyFlags & 6L) != 0L) {
                // Records the coupon branch in the local flags, 64 and 256 with a coupon and 32
                // and 128 without; bit 32 gates the total cost lookup below.
                dirtyFlags |= coupon
                        ? (64L | 256L)
                        : (32L | 128L);
            }

            // The detail and time views show only when a coupon was applied.
            couponVisibility = coupon ? View.VISIBLE : View.GONE;

            String costText = cost != null
                    ? cost.toString()
                    : null;

            // Calling equals on the literal lets a null aggregator simply not match.
            boolean isParkPlus =
                    "ParkPlus".equals(aggregator);

            if ((dirtyFlags & 6L) != 0L) {
                dirtyFlags |= isParkPlus ? 16L : 8L;
            }

            // For a cost of 50 these give ₹ 50 and - ₹ 50.
            amountText = "₹ " + costText;
            discountText = "- ₹ " + costText;

            // Loaded with the status view's context; ParkPlus gets park_plus, and any other or
            // null aggregator gets smt.
            statusDrawable = AppCompatResources.getDrawable(
                    statusIcon.getContext(),
                    isParkPlus ? R.drawable.park_plus : R.drawable.smt);
        }

        /* ---------------------------------------------------------------------- */
        /* The total cost text is only needed when no coupon is applied           */
        /* ---------------------------------------------------------------------- */
        String totalText = null;

        // Runs only on the no-coupon branch; a total cost of 120 gives ₹ 120.
        if ((dirtyFlags & 0x20L) != 0L) {

            Integer totalCost = data != null
                    ? data.getTotalCost()
                    : null;

            String totalValueText = totalCost != null
                    ? totalCost.toString()
                    : null;

            totalText = "₹ " + totalValueText;
        }

        if ((dirtyFlags & 6L) != 0L) {
            // With a coupon the total shows ₹ 0.00 whatever the total cost; without pending data
            // or refresh it is null, but it is then not written.
            totalText = coupon ? "₹ 0.00" : totalText;
        } else {
            totalText = null;
        }

        /* ---------------------------------------------------------------------- */
        /* Apply the parking data to the views                                    */
        /* ---------------------------------------------------------------------- */
        if ((dirtyFlags & 6L) != 0L) {
            // The address detail goes to titleView, the parking id to priceView, the amount to
            // dateView and the discount to timeView.
            TextViewBindingAdapter.setText(titleView, addressDetail);
            detailView.setVisibility(couponVisibility);
            TextViewBindingAdapter.setText(priceView, parkingIdNumber);
            TextViewBindingAdapter.setText(dateView, amountText);

            timeView.setVisibility(couponVisibility);
            TextViewBindingAdapter.setText(timeView, discountText);

            statusIcon.setImageDrawable(statusDrawable);
            TextViewBindingAdapter.setText(amountView, totalText);
            TextViewBindingAdapter.setText(receiptView, parkingName);
        }

        if ((dirtyFlags & 5L) != 0L) {
            // The message has its own mask, so setMessage alone does not recompute the parking
            // texts.
            TextViewBindingAdapter.setText(actionView, message);
        }

    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 makes both the data block (mask 6) and the message block (mask 5) run.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final void setParkingData(ParkingSuccessData parkingData) {
        this.mParkingData = parkingData;
        synchronized(this) {
            // The field is set before the flag, so the pass this schedules reads the new data.
            dirtyFlags |= 0x2L;
        }
        notifyChange();
        super.requestRebind();
    }

    @Override
    public final void setMessage(String message) {
        this.mMessage = message;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyChange();
        super.requestRebind();
    }


    static {
        viewIdMap.put(R.id.back, 10);
        viewIdMap.put(R.id.title, 11);
        viewIdMap.put(R.id.left_guideline, 12);
        viewIdMap.put(R.id.right_guideline, 13);
        viewIdMap.put(R.id.top_guideline, 14);
        viewIdMap.put(R.id.bottom_guideline, 15);
        viewIdMap.put(R.id.receipt_layout, 16);
        viewIdMap.put(R.id.view1, 17);
        viewIdMap.put(R.id.booking_id, 18);
        viewIdMap.put(R.id.cost, 19);
        viewIdMap.put(R.id.paid, 20);
        viewIdMap.put(R.id.view2, 21);
        viewIdMap.put(R.id.vehicle_reg_no, 22);
        viewIdMap.put(R.id.start_time, 23);
        viewIdMap.put(R.id.start_time_value, 24);
        viewIdMap.put(R.id.end_time, 25);
        viewIdMap.put(R.id.end_time_value, 26);
        viewIdMap.put(R.id.powered_by_top, 27);
        viewIdMap.put(R.id.power_layout, 28);
        viewIdMap.put(R.id.receipt, 29);
        viewIdMap.put(R.id.powered, 30);
        viewIdMap.put(R.id.powered_by_bottom, 31);
        viewIdMap.put(R.id.footer_text, 32);
    }
}
