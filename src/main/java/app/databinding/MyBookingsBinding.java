/*
 * Binds the my-bookings layout, which has no binding variables. It maps 15 view slots and passes
 * eight of them, among them the back button, the completed tab, the help text and the recycler
 * view, into RecyclerListBinding fields. The dirty flag only tracks a requested rebind, which
 * executeBindings clears. refreshView, required by the superclass, does nothing here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsator.rewards.R;

public final class MyBookingsBinding extends RecyclerListBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The numbers are positions in the bindings array, and slot 0 is the root
        // ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.toolbar_layout, 2);
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.my_booking, 4);
        sViewsWithIds.put(R.id.help, 5);
        sViewsWithIds.put(R.id.tablayout, 6);
        sViewsWithIds.put(R.id.upcoming_layout, 7);
        sViewsWithIds.put(R.id.upcoming, 8);
        sViewsWithIds.put(R.id.upcoming_view, 9);
        sViewsWithIds.put(R.id.completed_layout, 10);
        sViewsWithIds.put(R.id.completed, 11);
        sViewsWithIds.put(R.id.completed_view, 12);
        sViewsWithIds.put(R.id.recycleview, 13);
        sViewsWithIds.put(R.id.upcoming_bookings, 14);
    }

    public long mDirtyFlags = -1L;

    public MyBookingsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root plus the 14 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private MyBookingsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @Nullable Object[] bindings) {
        // Follows the superclass's parameter order: back 3, completed 11, completed_view 12, help
        // 5, recycleview 13, upcoming 8, upcoming_bookings 14, upcoming_view 9. The toolbar, tab
        // layout and the two tab container slots get no field.
        super(bindingComponent, root
            , (ImageView) bindings[3]
            , (TextView) bindings[11]
            , (LinearLayout) bindings[12]
            , (AppCompatTextView) bindings[5]
            , (RecyclerView) bindings[13]
            , (TextView) bindings[8]
            , (AppCompatTextView) bindings[14]
            , (LinearLayout) bindings[9]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
            // 0x2 is this binding's full-rebind bit, and any nonzero value makes
            // hasPendingBindings return true.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Implements the superclass hook with no action.
     */
    @Override
    public final void refreshView() {
    }

}
