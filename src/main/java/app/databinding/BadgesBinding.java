/*
 * Binds a layout with a message text, a recycler list and two status texts, handing those views to
 * ListBinding2 and keeping no variables of its own. The constructor maps the view tree into a
 * five-slot array, passes the typed views up, tags the root with this binding and marks everything
 * dirty. With nothing to compute, executeBindings only clears the dirty flag, so
 * hasPendingBindings turns false after the first pass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.ixsator.rewards.R;

public final class BadgesBinding extends app.databinding.ListBinding2 {

    /**
     * Maps layout ids to slots in the bindings array; slot 0 is taken by the root layout cast
     * below, so the numbers start at 1.
     */
    public static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    static {
        viewIds.put(R.id.tvBadgesMsg, 1);
        viewIds.put(R.id.recyclerBadges, 2);
        viewIds.put(R.id.tvOops, 3);
        viewIds.put(R.id.tvNoData, 4);
    }

    // state
    public long mDirtyFlags = -1L;

    public BadgesBinding(DataBindingComponent bindingComponent, View root) {
        // The 5 is the slot count: the root plus the four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    private BadgesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // The data binding library uses this tag to find this instance from its root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
