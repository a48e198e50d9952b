/*
 * Binds a reason-picker layout with a radio group of five options. The layout has no binding
 * expressions, so the binding maps its views and hands the group and the five buttons to the base
 * class. Otherwise it only tracks one dirty bit, which executeBindings clears without updating
 * anything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixsator.rewards.R;

public final class ReasonBinding extends RadioOptionsBinding {

    public static final SparseIntArray sViewsWithIds;

    
    static {
        // Slots 1 to 4 are guidelines and slot 5 is the title; these are mapped but not passed on.
        // Slots 6 to 11 are the group and its buttons.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left_guideline, 1);
        sViewsWithIds.put(R.id.right_guideline, 2);
        sViewsWithIds.put(R.id.top_guideline, 3);
        sViewsWithIds.put(R.id.bottom_guideline, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.radioGroup, 6);
        sViewsWithIds.put(R.id.denial, 7);
        sViewsWithIds.put(R.id.cancellation, 8);
        sViewsWithIds.put(R.id.damage, 9);
        sViewsWithIds.put(R.id.experience, 10);
        sViewsWithIds.put(R.id.other, 11);
    }

    public long mDirtyFlags;

    public ReasonBinding(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: the root at 0 and the eleven ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private ReasonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the buttons in slot order 8, 9, 7, 10, 11, not ascending,
        // followed by the group from slot 6.
        super(bindingComponent, root, (RadioButton) bindings[8], (RadioButton) bindings[9], (RadioButton) bindings[7],
                (RadioButton) bindings[10], (RadioButton) bindings[11], (RadioGroup) bindings[6]);
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag; while it is set, hasPendingBindings returns true.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
