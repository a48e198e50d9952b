/*
 * Binds a BadgesDetails model and a badge position onto a card with two icons, a title label and a
 * short description. Each setter stores its value, sets a bit in dirtyFlags and asks for a rebind.
 * executeBindings then takes and clears the bits under the lock and writes only the views whose
 * inputs changed. Bit 0x1 is the position, 0x2 is the badge and 0x4 is the full refresh set by
 * invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixsator.rewards.R;
import com.ixsator.rewards.data_model.BadgesDetails;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.listeners.ViewBindings;

public final class BadgeItemBinding extends BadgeBinding2 {

    public final TextView shortDescriptionText;

    /**
     * Maps the untagged guideline and count text to slots 5 and 6; slots 0 to 4 are filled from
     * the layout's binding tags.
     */
    public static final SparseIntArray viewIndexMap;
    /**
     * All bits are set at first, and the constructor's invalidateAll replaces them with 0x4.
     */
    public long dirtyFlags = -1L;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.guidLineLeft, 5);
        viewIndexMap.put(R.id.tv_count, 6);
    }

    public BadgeItemBinding(DataBindingComponent bindingComponent, View view) {
        // Seven slots: 0 root card, 1 primary icon, 2 label, 3 short description, 4 secondary
        // icon, 5 guideline, 6 count text.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, null, viewIndexMap));
    }

    private BadgeItemBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, (AppCompatImageView) objects[1], (AppCompatImageView) objects[4], (TextView) objects[2]);

        @SuppressWarnings("UnusedAssignment")
        Guideline guidLineLeft = (Guideline) objects[5];

        @SuppressWarnings("UnusedAssignment")
        TextView tvCount = (TextView) objects[6];

        this.primaryIcon.setTag(null);

        CardView container = (CardView) objects[0];
        container.setTag(null);

        this.shortDescriptionText = (TextView) objects[3];
        this.shortDescriptionText.setTag(null);

        this.secondaryIcon.setTag(null);

        this.label.setTag(null);

        view.setTag(R.id.dataBinding, this);

        // Marks a full refresh, so the first executeBindings fills every view even before any
        // setter runs.
        invalidateAll();
    }

    @Override
    public final void setBadgePosition(Integer badgePosition) {
        this.mBadgePosition = badgePosition;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setBadge(BadgesDetails badge) {
        this.mBadge = badge;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String shortDescription;
        int badgeSecondaryIconVisibleGone;
        Integer badgePosition = this.mBadgePosition;
        String badgeTitle;
        BadgesDetails badge = this.mBadge;
        // Mask 0x5 means the position changed or a full refresh was asked for. safeUnbox turns a
        // null position into 0, so a null position also shows the secondary icon.
        if ((dirtyFlags & 0x5L) != 0) {
            // The secondary icon is shown only for the badge at position 0.
            boolean badgePositionIsZero = ViewDataBinding.safeUnbox(badgePosition) == 0;
            if ((dirtyFlags & 0x5L) != 0) {
                if (badgePositionIsZero) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            badgeSecondaryIconVisibleGone = badgePositionIsZero ? View.VISIBLE : View.GONE;
        } else {
            badgeSecondaryIconVisibleGone = 0;
        }
        String badgeIcon;
        // Mask 0x6 means the badge changed or a full refresh was asked for; a null badge sends
        // null to the image loader and to both text setters.
        if ((dirtyFlags & 0x6L) != 0 && badge != null) {
            badgeTitle = badge.getTitle();
            shortDescription = badge.getShort_Description();
            badgeIcon = badge.getIcon();
        } else {
            badgeTitle = null;
            shortDescription = null;
            badgeIcon = null;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindings.loadImage(primaryIcon, badgeIcon);
            TextViewBindingAdapter.setText(shortDescriptionText, shortDescription);
            TextViewBindingAdapter.setText(label, badgeTitle);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.secondaryIcon.setVisibility(badgeSecondaryIconVisibleGone);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces any pending setter bits, which loses nothing because 0x4 lies inside both
            // the 0x5 and the 0x6 masks.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
