/*
 * Binding for a booking summary screen inside a ScrollView. The static table puts the layout's
 * id-only views into slots 3 to 48 of the mapBindings array, while slots 0 to 2 are the root and
 * the two tagged labels that receive data. setFirstText and setSecondText store strings and set
 * dirty bits. executeBindings later writes secondText into primaryLabel and firstText into
 * dateLabel. The other views are only handed to the parent constructor as fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;

import com.ixsator.rewards.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
public final class BookingSummaryBinding extends ServiceSummaryBinding {

    /**
     * Maps each view id to its array slot. Every slot from 3 to 48 appears exactly once, which
     * matches the size of 49 passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.start_guideline, 3);
        sViewsWithIds.put(R.id.end_guideline, 4);
        sViewsWithIds.put(R.id.top_guideline, 5);
        sViewsWithIds.put(R.id.bottom_guideline, 6);
        sViewsWithIds.put(R.id.back, 7);
        sViewsWithIds.put(R.id.header, 8);
        sViewsWithIds.put(R.id.card_parking, 9);
        sViewsWithIds.put(R.id.parking_detail_card, 10);
        sViewsWithIds.put(R.id.dot_line_first, 11);
        sViewsWithIds.put(R.id.date, 12);
        sViewsWithIds.put(R.id.date_value, 13);
        sViewsWithIds.put(R.id.timing, 14);
        sViewsWithIds.put(R.id.time_value, 15);
        sViewsWithIds.put(R.id.dot_line_second, 16);
        sViewsWithIds.put(R.id.cast, 17);
        sViewsWithIds.put(R.id.cast_value, 18);
        sViewsWithIds.put(R.id.convenienceFee, 19);
        sViewsWithIds.put(R.id.convenienceFee_value, 20);
        sViewsWithIds.put(R.id.gst, 21);
        sViewsWithIds.put(R.id.gst_value, 22);
        sViewsWithIds.put(R.id.divider, 23);
        sViewsWithIds.put(R.id.cost, 24);
        sViewsWithIds.put(R.id.cost_value, 25);
        sViewsWithIds.put(R.id.apply_coupon, 26);
        sViewsWithIds.put(R.id.apply_coupon_value, 27);
        sViewsWithIds.put(R.id.dot_line_third, 28);
        sViewsWithIds.put(R.id.total, 29);
        sViewsWithIds.put(R.id.total_value, 30);
        sViewsWithIds.put(R.id.coupon_card, 31);
        sViewsWithIds.put(R.id.coupon_head, 32);
        sViewsWithIds.put(R.id.logo, 33);
        sViewsWithIds.put(R.id.coupon, 34);
        sViewsWithIds.put(R.id.applied, 35);
        sViewsWithIds.put(R.id.select_car_card, 36);
        sViewsWithIds.put(R.id.select_car_layout, 37);
        sViewsWithIds.put(R.id.Select_car, 38);
        sViewsWithIds.put(R.id.radioGroup, 39);
        sViewsWithIds.put(R.id.add_car, 40);
        sViewsWithIds.put(R.id.layout, 41);
        sViewsWithIds.put(R.id.tv_disclamer, 42);
        sViewsWithIds.put(R.id.disclamer, 43);
        sViewsWithIds.put(R.id.diclamer_dis, 44);
        sViewsWithIds.put(R.id.pay_now, 45);
        sViewsWithIds.put(R.id.terms_condition, 46);
        sViewsWithIds.put(R.id.tagTerms, 47);
        sViewsWithIds.put(R.id.TandC, 48);
    }

    public BookingSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 49 slots: index 0 for the ScrollView root, 1 and 2 for the tagged labels, and 3 to 48
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, null, sViewsWithIds));
    }
    private BookingSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order here must match the parent constructor's parameters exactly. A slot
        // holding a different view type fails with a ClassCastException at this cast.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[48]
            , (com.google.android.material.button.MaterialButton) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (android.widget.TextView) bindings[34]
            , (androidx.cardview.widget.CardView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.widget.ImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.Button) bindings[45]
            , (android.widget.RadioGroup) bindings[39]
            , (android.widget.TextView) bindings[47]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            );
        // Clears the binding tags that mapBindings used to find slots 0 to 2, leaving those views'
        // tags null.
        this.primaryLabel.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        this.dateLabel.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the rebind-all bit, so the first frame fills both labels even if no setter is
        // called. The field starts as all ones, and this replaces it with just 0x8.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
    public final void setFirstText(String FirstText) {
        this.mFirstText = FirstText;
        synchronized(this) {
            // Bit 0x1 marks firstText. Using OR keeps any bits already pending, so an earlier
            // change is not lost before the next executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyChange();
        super.requestRebind();
    }
    @Override
    public final void setSecondText(String SecondText) {
        this.mSecondText = SecondText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyChange();
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A setter that runs while the views are being updated
        // sets its bit again and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String firstText = this.mFirstText;
        String secondText = this.mSecondText;
        // Mask 0xa is secondText's bit plus rebind-all. Example: after only setSecondText, flags
        // are 0x2. Since 0x2 & 0xa is nonzero, primaryLabel updates, while 0x2 & 0x9 is zero, so
        // dateLabel keeps its text.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.primaryLabel, secondText);
        }
        // 0x9 is firstText plus rebind-all, so dateLabel shows firstText.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.dateLabel, firstText);
        }
    }

    @Override
    public final void refresh() {
    }

    // bit 0x1: firstText, bit 0x2: secondText, 0x8: rebind everything
    public long mDirtyFlags = 0xffffffffffffffffL;
}
