/*
 * Binds one UpcomingData booking to a long issue-report form inside a ScrollView. Four text views
 * are filled from the booking, while the many input and list views are only found and passed to
 * the parent. setUpcomingData raises bit 0x1 and invalidateAll raises bit 0x2. When either bit is
 * set, executeBindings reads the start time, name, booking number and first address line, then
 * sets all four texts in one step. A null booking or null address details gives null text rather
 * than an error.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.ixsator.rewards.R;
import com.ixsator.rewards.data_model.AddressDetails;
import com.ixsator.rewards.data_model.UpcomingData;

import androidx.databinding.adapters.TextViewBindingAdapter;
public final class UpcomingIssueBinding extends ListingBinding {

    /**
     * IDs fill slots 5 to 33. Slots 1 to 4 are not in the map, so those views are found by layout
     * tag, and slot 0 is the ScrollView root; that makes the 34 passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.start_guideline, 5);
        sViewsWithIds.put(R.id.top_guideline, 6);
        sViewsWithIds.put(R.id.end_guideline, 7);
        sViewsWithIds.put(R.id.toolbar_layout, 8);
        sViewsWithIds.put(R.id.back, 9);
        sViewsWithIds.put(R.id.header, 10);
        sViewsWithIds.put(R.id.card_view, 11);
        sViewsWithIds.put(R.id.card_view_layout, 12);
        sViewsWithIds.put(R.id.fillup_details, 13);
        sViewsWithIds.put(R.id.email, 14);
        sViewsWithIds.put(R.id.emailEditText, 15);
        sViewsWithIds.put(R.id.issuelist, 16);
        sViewsWithIds.put(R.id.issue, 17);
        sViewsWithIds.put(R.id.selected_issue, 18);
        sViewsWithIds.put(R.id.issuelabel, 19);
        sViewsWithIds.put(R.id.bookingCardId, 20);
        sViewsWithIds.put(R.id.bookinglist, 21);
        sViewsWithIds.put(R.id.content, 22);
        sViewsWithIds.put(R.id.label, 23);
        sViewsWithIds.put(R.id.selected_card, 24);
        sViewsWithIds.put(R.id.selected_card_layout, 25);
        sViewsWithIds.put(R.id.booking_id, 26);
        sViewsWithIds.put(R.id.booking_date, 27);
        sViewsWithIds.put(R.id.close, 28);
        sViewsWithIds.put(R.id.query_text, 29);
        sViewsWithIds.put(R.id.image_layout, 30);
        sViewsWithIds.put(R.id.addphoto, 31);
        sViewsWithIds.put(R.id.photorecycleview, 32);
        sViewsWithIds.put(R.id.submit, 33);
    }

    public UpcomingIssueBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 34, null, sViewsWithIds));
    }
    private UpcomingIssueBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nineteen of the 34 slots are passed up in the parent's parameter order, not slot order;
        // for example, slot 31 comes first and slot 33 last. A change to the layout or to the
        // parent's parameters must be matched here index by index.
        super(bindingComponent, root
            , (AppCompatTextView) bindings[31]
            , (ImageView) bindings[9]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            , (ConstraintLayout) bindings[21]
            , (AppCompatImageView) bindings[28]
            , (ConstraintLayout) bindings[22]
            , (AppCompatEditText) bindings[15]
            , (ConstraintLayout) bindings[17]
            , (MaterialTextView) bindings[19]
            , (ConstraintLayout) bindings[16]
            , (MaterialTextView) bindings[23]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (RecyclerView) bindings[32]
            , (AppCompatEditText) bindings[29]
            , (ConstraintLayout) bindings[24]
            , (TextView) bindings[18]
            , (MaterialButton) bindings[33]
            );
        // Clears the lookup tags on the four text views that executeBindings writes to, and on the
        // root.
        this.subtitleText.setTag(null);
        this.priceText.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        this.dateText.setTag(null);
        this.timeText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Called last, so the first rebind runs after every view and the root tag are in place.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the refresh-everything bit; it replaces pending bits but still falls
                // inside the 0x3 mask.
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
    public final void setUpcomingData(UpcomingData upcomingData) {
        // Stored before bit 0x1 is raised, so the rebind the flag schedules reads this booking.
        this.mUpcomingData = upcomingData;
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
            dirtyFlags = mDirtyFlags;
            // The copy and reset use the same lock as the setter's OR, so no bit raised between
            // them is lost.
            mDirtyFlags = 0;
        }
        UpcomingData upcomingData = this.mUpcomingData;
        // All five locals start null, so any getter that is skipped leads to null text in the
        // view.
        String upcomingDataBookingNumber = null;
        String upcomingDataName = null;
        String upcomingDataStartDateTime = null;
        AddressDetails upcomingDataAddressDetails = null;
        String upcomingDataAddressDetailsAddressLine1 = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null booking skips every getter, leaving all four strings and the address
                // details null.
                if (upcomingData != null) {
                    // read upcomingData.startDateTime
                    upcomingDataStartDateTime = upcomingData.getStartDateTime();
                    // read upcomingData.name
                    upcomingDataName = upcomingData.getName();
                    // read upcomingData.bookingNumber
                    upcomingDataBookingNumber = upcomingData.getBookingNumber();
                    // read upcomingData.addressDetails
                    upcomingDataAddressDetails = upcomingData.getAddressDetails();
                }

                // Checked separately because a booking can exist without address details. Example:
                // a booking with a number and a name but no address details fills priceText and
                // timeText and leaves dateText empty.
                if (upcomingDataAddressDetails != null) {
                    // read upcomingData.addressDetails.addressLine1
                    upcomingDataAddressDetailsAddressLine1 = upcomingDataAddressDetails.getAddressLine1();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // In this code, subtitleText shows the start date-time, priceText the booking number,
            // dateText the first address line and timeText the name.
            TextViewBindingAdapter.setText(this.subtitleText, upcomingDataStartDateTime);
            // TextViewBindingAdapter.setText skips the write when the new text matches the current
            // one, so rebinding the same booking does not reset unchanged views.
            TextViewBindingAdapter.setText(this.priceText, upcomingDataBookingNumber);
            TextViewBindingAdapter.setText(this.dateText, upcomingDataAddressDetailsAddressLine1);
            TextViewBindingAdapter.setText(this.timeText, upcomingDataName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): upcomingData
        flag 1 (0x2L): null
    flag mapping end*/
}
