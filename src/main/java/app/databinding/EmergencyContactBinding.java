/*
 * Binds the emergency contact list screen and hides its add button once the selected index reaches
 * two. setSelectedIndex stores the value, sets bit 0x1 and requests a rebind. executeBindings
 * reads the value and makes the button GONE or VISIBLE. invalidateAll sets bit 0x2, so the first
 * pass applies the visibility before any index is set. At that point the null index unboxes to
 * zero and the button shows.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixsator.rewards.R;

public final class EmergencyContactBinding extends ListFabBinding  {

    public static final SparseIntArray viewIdIndexMap;

    public long dirtyFlags = -1L;

    static {
        viewIdIndexMap = new SparseIntArray();

        // Slots 0 and 1 are not in this map; the constructor reads them as the root layout and the
        // add button.
        viewIdIndexMap.put(R.id.back, 2);
        viewIdIndexMap.put(R.id.label_emergency_contact, 3);
        viewIdIndexMap.put(R.id.recycler_emergency_contact, 4);

    }

    public EmergencyContactBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots cover indices 0 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdIndexMap));
    }

    private EmergencyContactBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageButton) bindings[2],
                (FloatingActionButton) bindings[1],
                (RecyclerView) bindings[4]);
        // View that is only looked up by id
        TextView contactLabel = (TextView) bindings[3];
        this.addButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The index is read after the flags are cleared, so a setter call after this point sets
        // bit 0x1 again and schedules another pass.
        Integer selectedIndex = this.mSelectedIndex;

        int addButtonVisibility = 0;
        long changedFlags = dirtyFlags & 3L;

        if (changedFlags != 0L) {
            // safeUnbox turns null into 0, so a null index counts as below the limit. For example,
            // 1 shows the button, while 2 or 5 hides it.
            boolean limitReached = ViewDataBinding.safeUnbox(selectedIndex) >= 2;
            if (changedFlags != 0L) {
                dirtyFlags |= limitReached ? 8L : 4L;
            }
            if (limitReached) {
                // 8 is View.GONE; the default 0 is View.VISIBLE.
                addButtonVisibility = 8;
            }
        }

        // Either a new index (0x1) or a full invalidation (0x2) reapplies the visibility.
        if ((dirtyFlags & 0x3L) != 0) {
            this.addButton.setVisibility(addButtonVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void setSelectedIndex(Integer selectedIndex) {
        // The field is assigned before the bit is set, so the pass scheduled by requestRebind sees
        // the new value.
        this.mSelectedIndex = selectedIndex;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // notifyChange informs any registered property callbacks before the rebind is requested.
        notifyChange();
        requestRebind();
    }
}
