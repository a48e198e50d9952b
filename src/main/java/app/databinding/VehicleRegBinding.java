/*
 * Binds a row that shows a vehicle model and a registration label. viewIdMap places the two texts
 * at slots 1 and 2 of a three-slot array, and the constructor passes them to TwoTextBinding.
 * executeBindings() writes nothing and only clears the flags. invalidateAll() sets flag 1 and
 * requests that pass, so hasPendingBindings() turns false once it runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.ixsator.rewards.R;

public final class VehicleRegBinding extends TwoTextBinding {
    public static final SparseIntArray viewIdMap;

    /**
     * Starts with all bits set, so the binding counts as pending from construction.
     */
    public long mDirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if ((this.mDirtyFlags != 0L))
                return true;
            return false;
        }
    }

    // The layout's views are mapped once and handed to the private constructor.
    public VehicleRegBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private VehicleRegBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root is tagged with this binding under R.id.dataBinding so the binding can be found
        // from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tvVehicleModel, 1);
        viewIdMap.put(R.id.tvlabelReg, 2);
    }
}
