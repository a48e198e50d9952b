/*
 * Binds a BadgesDetails value to a badge item view. setBadge stores the badge and sets dirty bit
 * 0x1, invalidateAll sets 0x2, and both schedule a rebind. executeBindings then takes and clears
 * the flags under the lock; when either bit was set, it pushes the badge's icon to the image view
 * and its short description to the text view. The constructor maps five view slots, hands slots 0
 * to 2 to the superclass fields and calls invalidateAll, so the first pass fills the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.listeners.ViewBindings;
import com.ixsator.rewards.R;
import com.ixsator.rewards.data_model.BadgesDetails;

public final class BadgeItemBinding3 extends BadgeDetailsBinding4  {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.card_badge, 3);
        VIEW_IDS.put(R.id.tvbadgeName, 4);
    }
    public long mDirtyFlags = -1L;

    public BadgeItemBinding3(DataBindingComponent bindingComponent, View root) {
        // Of the five slots, 0 to 2 are the views the superclass keeps, while 3 and 4 are found by
        // id through VIEW_IDS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }
    private BadgeItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            );
        CardView cardBadge = (CardView) bindings[3];
        TextView badgeName = (TextView) bindings[4];
        this.imageBadge.setTag(null);
        this.layoutBadge.setTag(null);
        this.textBadgeName.setTag(null);
        // Registering the binding on the root lets data binding find it again from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for "everything dirty". Together with bit 0x1 it forms the 0x3
                // mask tested in executeBindings().
                mDirtyFlags = 0x2L;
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
    public final void setBadge(BadgesDetails badge) {
        // The field is written before the flag is set. executeBindings() reads it after clearing the flags, so
        // the new badge is seen.
        this.mBadge = badge;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing in one locked step means a setBadge during this pass sets a new
            // bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BadgesDetails badge = this.mBadge;
        String badgeShortDescription = null;
        String badgeIcon = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null badge both strings stay null and are still applied, so the text is
                // cleared and loadImage gets null rather than the previous badge's values.
                if (badge != null) {
                    // read badge.short_Description
                    badgeShortDescription = badge.getShort_Description();
                    // read badge.icon
                    badgeIcon = badge.getIcon();
                }

                ViewBindings.loadImage(this.imageBadge, badgeIcon);
                TextViewBindingAdapter.setText(this.textBadgeName, badgeShortDescription);
        }
    }
}
