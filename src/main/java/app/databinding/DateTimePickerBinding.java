/*
 * Concrete binding for a date-and-time picker layout. It locates 24 id-mapped views plus the root
 * and forwards fourteen of them to the TimePickerBinding parent. No data is bound, so
 * executeBindings only clears the pending flag that invalidateAll raises. The class mainly
 * resolves and exposes view references.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.ixsator.rewards.R;
import com.ixsator.rewards.views.RadialPickerLayout;

public final class DateTimePickerBinding extends TimePickerBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public DateTimePickerBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // The array has 25 slots: index 0 is the root, and 1–24 come from the id table in the
        // static block.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 25, null, sViewsWithIds));
    }

    private DateTimePickerBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, slot 21 is
        // R.id.am, slot 24 is btn_update and slot 17 is the RadialPickerLayout mdtp_time_picker.
        // The guidelines (1–5), the four date/time labels (8–11) and colan (19) are looked up but
        // not passed on.
        super(bindingComponent, view, (TextView) bindings[21], (AppCompatButton) bindings[24], (LinearLayout) bindings[16], (TextView) bindings[6], (TextView) bindings[14], (TextView) bindings[15], (TextView) bindings[18], (RadialPickerLayout) bindings[17], (TextView) bindings[20], (Group) bindings[23], (TextView) bindings[22], (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[7]);
        // -1 marks every bit dirty until invalidateAll narrows it to 1 just below.
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets the binding be found again from its root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Each put maps a layout id to its slot in the bindings array. These slot numbers must
        // match the indices the constructor reads.
        sparseIntArray.put(R.id.left_guideline, 1);
        sViewsWithIds.put(R.id.top_guideline, 2);
        sViewsWithIds.put(R.id.bottom_guideline, 3);
        sViewsWithIds.put(R.id.center_guideline, 4);
        sViewsWithIds.put(R.id.right_guideline, 5);
        sViewsWithIds.put(R.id.date_time_header, 6);
        sViewsWithIds.put(R.id.textView24, 7);
        sViewsWithIds.put(R.id.start_date_text, 8);
        sViewsWithIds.put(R.id.start_time_text, 9);
        sViewsWithIds.put(R.id.end_date_text, 10);
        sViewsWithIds.put(R.id.end_time_text, 11);
        sViewsWithIds.put(R.id.selectedDate, 12);
        sViewsWithIds.put(R.id.startTime, 13);
        sViewsWithIds.put(R.id.endDate, 14);
        sViewsWithIds.put(R.id.endTime, 15);
        sViewsWithIds.put(R.id.calendarViewLayout, 16);
        sViewsWithIds.put(R.id.mdtp_time_picker, 17);
        sViewsWithIds.put(R.id.hourText, 18);
        sViewsWithIds.put(R.id.colan, 19);
        sViewsWithIds.put(R.id.minText, 20);
        sViewsWithIds.put(R.id.am, 21);
        sViewsWithIds.put(R.id.pm, 22);
        sViewsWithIds.put(R.id.pickerGroup, 23);
        sViewsWithIds.put(R.id.btn_update, 24);
    }
}
