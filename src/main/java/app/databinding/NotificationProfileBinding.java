/*
 * Data binding for a notification profile screen with a back button, a recycler view and no bound
 * variables, so executeBindings only clears the dirty flags. invalidateAll sets bit 1 and requests
 * a rebind. hasPendingBindings reports whether any bit is still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixsator.rewards.R;

public final class NotificationProfileBinding extends ListBinding {

    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags;


    @Override
    public final void executeBindings() {
        // There is nothing to write to the views. Clearing the flags makes hasPendingBindings
        // return false afterwards.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    static {
        // Slot 1 is the back button and slot 2 is the recycler view; slot 0 is the root.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.btnBackNotificationProfile, 1);
        sViewsWithIds.put(R.id.recyclerNotificationProfile, 2);
    }


    public NotificationProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private NotificationProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the recycler view goes to the parent, with the arguments in the order root, view,
        // component.
        super(root, ((androidx.recyclerview.widget.RecyclerView) bindings[2]), bindingComponent);
        this.dirtyFlags = -1L;
        androidx.appcompat.widget.AppCompatImageView btnBackNotificationProfile = (androidx.appcompat.widget.AppCompatImageView) bindings[1];


        final Object tmp = bindings[0];
        ((androidx.constraintlayout.widget.ConstraintLayout) tmp).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
