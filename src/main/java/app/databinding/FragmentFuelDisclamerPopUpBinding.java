/*
 * Ties the fuel disclaimer pop-up layout to ButtonTextBinding. The static id table tells
 * mapBindings which slot each child view goes into, and the private constructor casts those slots
 * into the base class's views. The dirty-flag methods run the usual invalidate, rebind, execute
 * cycle with nothing to bind. Calls go constructor, then invalidateAll, then a later
 * executeBindings that clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.ixsator.rewards.R;

/**
 * Binding of fragment_fuel_disclamer_pop_up; its views are found by id and handed to ButtonTextBinding. The layout binds no variables.
 */
public final class FragmentFuelDisclamerPopUpBinding extends ButtonTextBinding {

    /**
     * Slot numbers must match the indexes cast in the private constructor; slot 0 is left for the
     * root, so mapBindings is sized 6.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleText, 1);
        sViewsWithIds.put(R.id.primaryText, 2);
        sViewsWithIds.put(R.id.subtitleText, 3);
        sViewsWithIds.put(R.id.secondaryView, 4);
        sViewsWithIds.put(R.id.actionButton, 5);
    }

    /** -1 marks everything dirty until the first executeBindings. */
    public long mDirtyFlags = -1L;

    public FragmentFuelDisclamerPopUpBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FragmentFuelDisclamerPopUpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must follow ButtonTextBinding's constructor: title, primary,
        // subtitle, secondary view, action button.
        super(bindingComponent, root,
            (TextView) bindings[1],
            (TextView) bindings[2],
            (TextView) bindings[3],
            (View) bindings[4],
            (MaterialButton) bindings[5]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view so it can later be found from that view.
        root.setTag(R.id.dataBinding, this);
        // Replaces the initial -1 with 1 and schedules a rebind, so hasPendingBindings reports
        // true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock pairs this write with the reads and writes in hasPendingBindings and
        // executeBindings, which take the same lock.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all the work, as nothing is bound; afterwards
            // hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
