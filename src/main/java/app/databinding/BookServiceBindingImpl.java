/*
 * Concrete data binding for the book-service form. It maps every tagged view, hands 30 of them to
 * BookServiceBinding, and keeps one text view itself, which it fills from the text variable.
 * setText and invalidateAll set bits in dirtyFlags and request a rebind. executeBindings later
 * reads and clears those bits under a lock, then writes the text only when one of the two bits it
 * watches is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.ixsator.rewards.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
public final class BookServiceBindingImpl extends BookServiceBinding  {

    /**
     * Maps each view resource id to its slot in the array from mapBindings. Slots run from 2 to
     * 37, while slots 0 and 1 are the root and the bound text view, which are found by their
     * layout tags.
     */
    public static final SparseIntArray ids;
    /**
     * All bits start set, but the constructor's invalidateAll call replaces this with 0x2 before
     * any binding pass runs.
     */
    public long dirtyFlags = -1L;
    public final TextView textView;

    static {
        ids = new SparseIntArray();
        // Each slot number here must match the os[...] index read for that view in the
        // constructor; otherwise a view is passed under the wrong parameter or cast to the wrong
        // type.
        ids.put(R.id.layout_book_service, 2);
        ids.put(R.id.layout_book, 3);
        ids.put(R.id.guide_start, 4);
        ids.put(R.id.guide_end, 5);
        ids.put(R.id.back, 6);
        ids.put(R.id.label_dealer_name, 7);
        ids.put(R.id.label_change_dealer, 8);
        ids.put(R.id.text_dealer_name, 9);
        ids.put(R.id.label_advisor, 10);
        ids.put(R.id.label_change_advisor, 11);
        ids.put(R.id.text_advisor_name, 12);
        ids.put(R.id.label_service_date_time, 13);
        ids.put(R.id.text_date, 14);
        ids.put(R.id.text_time, 15);
        ids.put(R.id.label_service_type, 16);
        ids.put(R.id.text_service_Type, 17);
        ids.put(R.id.label_odometer_reading, 18);
        ids.put(R.id.edit_odometer_reading, 19);
        ids.put(R.id.label_pms_km, 20);
        ids.put(R.id.label_pms_jobs, 21);
        ids.put(R.id.label_demand_repair, 22);
        ids.put(R.id.label_view_demand, 23);
        ids.put(R.id.label_addmore_damand, 24);
        ids.put(R.id.text_demand_repair, 25);
        ids.put(R.id.text_estimated_cost, 26);
        ids.put(R.id.label_re_estimate_cost, 27);
        ids.put(R.id.btn_estimate_cost, 28);
        ids.put(R.id.label_additional_description, 29);
        ids.put(R.id.label_add_description, 30);
        ids.put(R.id.text_Additional_Description, 31);
        ids.put(R.id.label_pickup_type, 32);
        ids.put(R.id.text_pickup_type, 33);
        ids.put(R.id.label_pickup_address, 34);
        ids.put(R.id.label_change_pickup_address, 35);
        ids.put(R.id.text_pickup_address, 36);
        ids.put(R.id.btn_book_now, 37);
    }

    public BookServiceBindingImpl(DataBindingComponent bindingComponent,
                                  View view) {
        // The array size 38 is one more than the highest slot in ids (37), so every mapped slot
        // fits.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 38, null, ids));
    }

    private BookServiceBindingImpl(DataBindingComponent bindingComponent,
                                   View view, Object[] os) {
        // Positional arguments to the parent; several share the TextView type, so swapping two of
        // them still compiles but wires the wrong view.
        super(bindingComponent, view
                , (ImageButton) os[6]
                , (MaterialButton) os[37]
                , (MaterialButton) os[28]
                , (EditText) os[19]
                , (TextView) os[30]
                , (TextView) os[29]
                , (TextView) os[24]
                , (TextView) os[11]
                , (TextView) os[8]
                , (TextView) os[35]
                , (TextView) os[22]
                , (TextView) os[18]
                , (TextView) os[34]
                , (TextView) os[32]
                , (TextView) os[21]
                , (TextView) os[20]
                , (TextView) os[27]
                , (TextView) os[13]
                , (TextView) os[16]
                , (TextView) os[23]
                , (TextView) os[31]
                , (TextView) os[12]
                , (TextView) os[14]
                , (TextView) os[9]
                , (TextView) os[25]
                , (TextView) os[26]
                , (TextView) os[36]
                , (TextView) os[33]
                , (TextView) os[17]
                , (TextView) os[15]);
        ((ScrollView) os[0]).setTag(null);
        // Slot 1 is the only view this class writes to in executeBindings.
        this.textView = (TextView) os[1];
        this.textView.setTag(null);
        // The tag lets DataBindingUtil.getBinding(view) find this binding from its root view.
        view.setTag(R.id.dataBinding, this);
        // Bit 0x2 forces the first binding pass to push the current text even if setText was never
        // called.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a setter that runs meanwhile
        // sets its bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String text = this.mText;
        // 0x1 is a text change and 0x2 is a full invalidation. For example, after setText("abc")
        // the flags are 0x1, 0x1 & 0x3 is nonzero, the text is written, and hasPendingBindings
        // then returns false.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textView, text);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setText(java.lang.String text) {
        // The value is stored before the bit is set, so the pass triggered below reads the new
        // text.
        this.mText = text;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        // notifyChange alerts observers of this binding, and requestRebind schedules
        // executeBindings.
        notifyChange();
        requestRebind();
    }
}
