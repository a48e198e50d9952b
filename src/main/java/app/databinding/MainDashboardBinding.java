/*
 * Maps a three-slot dashboard tree into the base class as the bottom navigation (slot 2), the
 * drawer root (slot 0) and the content layout (slot 1), then registers itself on the root. Only
 * invalidateAll() raises a flag, and a pass only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixsator.rewards.R;

/**
 * Dashboard layout with no variable-driven updates. setTitle and setVariable accept nothing, and executeBindings() only
 * clears the flags.
 */
public final class MainDashboardBinding extends MainDashboardBindingBase {
    /**
     * Slots 1 and 2 are the content layout and the bottom navigation; slot 0 is the drawer root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.layout_dash, 1);
        sViewsWithIds.put(R.id.bottom_dash_board, 2);
    }

    public MainDashboardBinding(DataBindingComponent component, View root) {
        // Three slots: the drawer root plus the two mapped ids.
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, sViewsWithIds));
    }

    private MainDashboardBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, (BottomNavigationView) views[2], (DrawerLayout) views[0], (ConstraintLayout) views[1]);
        // drawerLayout is slot 0, the root itself, so this clears the root's layout tag.
        this.drawerLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only bit this class ever sets.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void setTitle(String title) {
    }

    /**
     * Returning false for every id tells the caller that this layout declares no variable with
     * that id.
     */
    @Override
    public final boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
