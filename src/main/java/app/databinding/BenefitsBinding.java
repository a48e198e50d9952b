/*
 * Binding for a layout with no bound variables. The constructor maps four view slots, passes the
 * back button and the recycler view to the base class, and registers itself on the root.
 * invalidateAll() raises the single bit 1 and executeBindings() clears it without touching a view,
 * so hasPendingBindings() turns false after each pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsator.rewards.R;

public final class BenefitsBinding extends BenefitsBindingBase {
    /**
     * Gives the back button, title and list slots 1, 2 and 3; slot 0 is the root layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.backAdvantageBenefits, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.recyclerAdvantagesBaenefits, 3);
    }

    public BenefitsBinding(DataBindingComponent component, View root) {
        // Asks for four slots: the root plus the three ids mapped above.
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, sViewsWithIds));
    }

    private BenefitsBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, (AppCompatImageButton) views[1], (RecyclerView) views[3]);
        // The title view is only cast to check its type; it is kept in no field.
        TextView titleView = (TextView) views[2];
        ((ConstraintLayout) views[0]).setTag(null);
        // Registers this binding on the root so the library can return it for that view later.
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
