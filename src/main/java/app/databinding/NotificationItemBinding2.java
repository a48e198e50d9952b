/*
 * Binds a NotificationData item onto a card, writing its title into timeText and its description
 * into messageText. setNotification stores the item, sets dirty bit 1, notifies observers and
 * requests a rebind, while invalidateAll sets bit 2. executeBindings takes and clears the bits
 * under the lock and rewrites both texts when either bit is set. A new item and a full
 * invalidation therefore do the same work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.ixsator.rewards.R;
import com.ixsator.rewards.data_model.NotificationData;

public final class NotificationItemBinding2 extends NotificationItemBinding {

    /**
     * Maps the ids of views without binding expressions to slots 3 to 5 of the array built by
     * mapBindings. Slots 0 to 2 hold the root card and two text views.
     */
    public static final SparseIntArray sViewsWithIds;


    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bannerImageView, 3);
        sViewsWithIds.put(R.id.btnClose, 4);
        sViewsWithIds.put(R.id.btnView, 5);
    }

    public long mDirtyFlags;

    public NotificationItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Six slots in all: the root plus five child views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private NotificationItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, (TextView) bindings[5], (TextView) bindings[2], (TextView) bindings[1], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[4], bindingComponent);
        this.mDirtyFlags = -1;
        this.messageText.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        this.timeText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        String title;
        String description;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        NotificationData notification = this.mNotification;
        // With neither bit set both strings stay null and unused. With a bit set but a null item,
        // both texts are cleared.
        if ((j & 3) == 0 || notification == null) {
            title = null;
            description = null;
        } else {
            title = notification.getTitle();
            description = notification.getDescription();
        }
        // Mask 3 tests bit 1 (item) and bit 2 (all). For example, after setNotification j is 1, 1
        // & 3 is 1, and both views are written.
        if ((3 & j) != 0) {
            TextViewBindingAdapter.setText(this.messageText, description);
            TextViewBindingAdapter.setText(this.timeText, title);
        }
    }

    @Override
    public final void setNotification(NotificationData notification) {
        this.mNotification = notification;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyChange();
        requestRebind();
    }

}
