/*
 * Binding for a claims list layout with no bound variables. The constructor maps five view slots,
 * wraps the included no-data layout in its own binding, and hands the back button, that binding
 * and the recycler view to the base class. A pass only clears the dirty flags, so the views keep
 * whatever the layout set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsator.rewards.R;

public final class ClaimsBinding extends ClaimsBindingBase {
    /**
     * Maps the no-data include, back button, title and list to slots 1 to 4.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.layout_no_data, 1);
        sViewsWithIds.put(R.id.btnBackClaims, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.recyclerInsuranceClaims, 4);
    }

    public ClaimsBinding(DataBindingComponent component, View root) {
        // Five slots: the root layout at 0 plus the four mapped ids.
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, null, sViewsWithIds));
    }

    private ClaimsBinding(DataBindingComponent component, View root, Object[] views) {
        // Slot 1 holds the included no-data layout; it is wrapped with EmptyStateBinding.bind only
        // when present, otherwise the base class receives null.
        super(component, root, (AppCompatImageView) views[2], views[1] != null ? EmptyStateBinding.bind((View) views[1]) : null, (RecyclerView) views[4]);
        Object noDataView = views[1];
        TextView titleView = (TextView) views[3];
        ((ConstraintLayout) views[0]).setTag(null);
        // Registers on the root before the first invalidateAll() request.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The only dirty bit. executeBindings() clears it without touching any view.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
