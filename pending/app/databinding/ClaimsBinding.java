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

/**
 * Claims screen with no bound variables. The empty-state child layout is wrapped in its own
 * binding.
 */
public final class ClaimsBinding extends ClaimsBindingBase {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // The empty-state include is at slot 1 and the back button at slot 2. The title is at slot
        // 3 and the list at slot 4.
        sViewsWithIds.put(R.ViewIds.layout_no_data, 1);
        sViewsWithIds.put(R.ViewIds.btnBackClaims, 2);
        sViewsWithIds.put(R.ViewIds.tvTitle, 3);
        sViewsWithIds.put(R.ViewIds.recyclerInsuranceClaims, 4);
    }

    public ClaimsBinding(DataBindingComponent component, View root) {
        Object[] views = ViewDataBinding.K(component, root, 5, null, sViewsWithIds);
        AppCompatImageView backButton = (AppCompatImageView) views[2];
        Object noDataView = views[1];
        // When the include view is missing, the base class receives a null empty-state binding, so
        // callers must handle null.
        EmptyStateBinding noDataBinding = noDataView != null ? EmptyStateBinding.bind((View) noDataView) : null;
        RecyclerView claimsList = (RecyclerView) views[4];
        // The title is cast but not passed on.
        TextView titleView = (TextView) views[3];
        super(component, root, backButton, noDataBinding, claimsList);
        ((ConstraintLayout) views[0]).setTag(null);
        root.setTag(R.ViewIds.dataBinding, this);
        I();
    }

    @Override
    public final boolean G() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void I() {
        synchronized (this) {
            // The only dirty bit. A() clears it without touching any view.
            this.dirtyFlags = 1L;
        }
        L();
    }

    @Override
    public final void A() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
