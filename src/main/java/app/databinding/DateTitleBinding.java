/*
 * Concrete binding for a card layout with date and title text views that binds no variables. The
 * constructor maps three slots (the CardView root at 0, tvDate and tvTitle at 1 and 2 by id),
 * registers itself on the root and marks itself dirty. executeBindings only clears the flags, so
 * hasPendingBindings reports true from an invalidate until the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.ixsator.rewards.R;

public final class DateTitleBinding extends PlaceholderBinding  {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.tvDate, 1);
        VIEW_IDS.put(R.id.tvTitle, 2);
    }
    public long mDirtyFlags = -1L;

    public DateTitleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }
    private DateTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        TextView dateText = (TextView) bindings[1];
        TextView titleText = (TextView) bindings[2];
        ((CardView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 remains set after invalidateAll().
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
}
