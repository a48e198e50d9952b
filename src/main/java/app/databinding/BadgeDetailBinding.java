/*
 * Binds one BadgesDetails value to a card whose only bound view is a banner image. setBadgeDetails
 * stores the value and raises dirty bit 0x1, and invalidateAll raises bit 0x2. executeBindings
 * copies and clears the flags under the lock and, if either bit was set, reads getBanner_Image()
 * and passes it to ViewBindings.loadImageWithPlaceholder.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixsator.rewards.R;
import com.ixsator.rewards.data_model.BadgesDetails;

import app.listeners.ViewBindings;

public final class BadgeDetailBinding extends BadgeDetailBinding3  {

    // views
    public final AppCompatImageView bannerImage;

    public BadgeDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for two slots: slot 0 is the CardView root and slot 1 is the banner
        // image, both found by layout tag because no ID map is given.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }
    private BadgeDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        ((CardView) bindings[0]).setTag(null);
        // bannerImage is declared in this class, so it is set here after the parent constructor
        // returns instead of being passed up.
        this.bannerImage = (AppCompatImageView) bindings[1];
        this.bannerImage.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so the library can find it
        // again from the view.
        root.setTag(R.id.dataBinding, this);
        // Runs last, after bannerImage and the root tag are set, so the rebind it requests sees
        // every view in place.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits instead of ORing them; 0x2 still falls inside the 0x3
                // mask that executeBindings tests, so everything is rebound.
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
    public final void setBadgeDetails(BadgesDetails badgeDetails) {
        // The value is stored before the flag is raised, so the rebind the flag triggers reads the
        // new details.
        this.mBadgeDetails = badgeDetails;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        String badgeDetailsBannerImage = null;

        synchronized(this) {
            // Copying and zeroing under one lock means a setter that runs during binding raises
            // fresh bits for the next pass, and those bits are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BadgesDetails badgeDetails = this.mBadgeDetails;
        if ((dirtyFlags & 0x3L) != 0) {

                    // With null details the string stays null, and that null is still passed to
                    // the image loader.
                    if (badgeDetails != null) {
                        // read badgeDetails.bannerImage
                        badgeDetailsBannerImage = badgeDetails.getBanner_Image();
                    }
        }

                if ((dirtyFlags & 0x3L) != 0) {
                        ViewBindings.loadImageWithPlaceholder(bannerImage, badgeDetailsBannerImage);
                }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): badgeDetails
        flag 1 (0x2L): null
    flag mapping end*/
}
