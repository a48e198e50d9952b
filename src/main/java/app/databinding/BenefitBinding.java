/*
 * Data binding for a layout with no bound expressions. The constructor locates the views, tags the
 * root with this binding and schedules a first pass, and each pass only clears the pending flag,
 * since no view receives a value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixsator.rewards.R;


public final class BenefitBinding extends BaseEmptyBinding {

    /**
     * Maps the benefit image view's id to slot 1 of the 2-slot lookup array; slot 0 is used as the
     * root ConstraintLayout.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    public BenefitBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, (ViewDataBinding.IncludedLayouts) null, viewIdMap));
    }

    // The views are looked up before the superclass is set up.
    private BenefitBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,root);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        // Tagging the root with this binding lets data binding find this same instance for that
        // view later.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only flag this class sets; the all-bits start value is replaced here
            // before any pass.
            dirtyFlags = 2L;
        }
        requestRebind();
    }


    static {
        viewIdMap.put(R.id.benefitImageView, 1);
    }
}
