/*
 * Binds the search screen layout and keeps only the back button and the result list. mapBindings
 * fills six slots using viewIdMap, and the constructor passes slots 4 and 5 to RecyclerBinding2.
 * executeBindings() writes nothing and only clears the dirty flags, which invalidateAll() sets to
 * 1 before requesting the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsator.rewards.R;

public final class SearchScreenBinding extends RecyclerBinding2 {
    public static final SparseIntArray viewIdMap;

    /**
     * Starts with all bits set, so hasPendingBindings() is true until the first pass.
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
    public SearchScreenBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private SearchScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageButton) bindings[4], (RecyclerView) bindings[5]);
        ((ConstraintLayout) bindings[0]).setTag(null);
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
        // Slot 0 is the root; the two guides and the header in slots 1 to 3 are mapped but not
        // handed on.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.guide_start, 1);
        viewIdMap.put(R.id.guide_end, 2);
        viewIdMap.put(R.id.clHeader, 3);
        viewIdMap.put(R.id.back, 4);
        viewIdMap.put(R.id.recycleSearch2, 5);
    }
}
