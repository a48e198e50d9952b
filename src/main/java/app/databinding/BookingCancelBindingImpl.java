/*
 * Binds a layout with four guidelines, a title and two image blocks, and declares no bound values,
 * so it only locates the views. The constructor maps the views into an array using the id table,
 * clears the root's tag, registers the binding on the root and marks it dirty. executeBindings
 * just clears the dirty flag, because there is no expression to evaluate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixsator.rewards.R;

public final class BookingCancelBindingImpl extends BaseViewBinding2 {

    // View ids mapped to their binding indexes
    public static final SparseIntArray viewIndexes;
    /**
     * Every bit starts set, so hasPendingBindings reports true until the first executeBindings
     * runs.
     */
    public long dirtyFlags = -1L;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.left_guideline, 1);
        viewIndexes.put(R.id.right_guideline, 2);
        viewIndexes.put(R.id.top_guideline, 3);
        viewIndexes.put(R.id.bottom_guideline, 4);
        viewIndexes.put(R.id.title, 5);
        viewIndexes.put(R.id.booking_layout, 6);
        viewIndexes.put(R.id.bookingAgain_Image, 7);
        viewIndexes.put(R.id.cancel_layout, 8);
        viewIndexes.put(R.id.cancel_Image, 9);
    }

    public BookingCancelBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(root, bindingComponent);

        // Builds a 10-slot array. Slot 0 is the root, and slots 1 to 9 are the views listed in
        // viewIndexes.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIndexes);

        AppCompatImageView bookingAgainImage = (AppCompatImageView) bindings[7];
        ConstraintLayout bookingLayout = (ConstraintLayout) bindings[6];
        Guideline bottomGuideline = (Guideline) bindings[4];
        AppCompatImageView cancelImage = (AppCompatImageView) bindings[9];
        ConstraintLayout cancelLayout = (ConstraintLayout) bindings[8];
        Guideline leftGuideline = (Guideline) bindings[1];
        Guideline rightGuideline = (Guideline) bindings[2];
        TextView title = (TextView) bindings[5];
        Guideline topGuideline = (Guideline) bindings[3];

        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's layout tag once the views have been mapped.
        rootLayout.setTag(null);

        // Stores this binding on the root under the dataBinding key, so it can later be looked up
        // from the view.
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return (dirtyFlags != 0L);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because no setter exists, and any nonzero value counts as
            // pending. requestRebind then schedules the pass that clears it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
