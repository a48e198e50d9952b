/*
 * Holds the badge image view of the banner_privileges layout and a BadgesDetails value, with an
 * abstract setter for subclasses, a plain getter and a static inflate helper.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.ixsator.rewards.data_model.BadgesDetails;

public abstract class BadgeDetailBinding2 extends ViewDataBinding {

    public final AppCompatImageView badgeImage;

    /**
     * Stays null until assigned; getBadge returns it unchanged.
     */
    public BadgesDetails mBadge;

    public static final int DEFAULT_FLAGS = 0;

    public BadgeDetailBinding2(
            Object bindingComponent,
            View rootView,
            AppCompatImageView badgeImage
    ) {
        super(DEFAULT_FLAGS, rootView, bindingComponent);

        this.badgeImage = badgeImage;
    }

    public abstract void setBadge(BadgesDetails badge);

    public BadgesDetails getBadge() {
        return mBadge;
    }

    /** Inflates banner_privileges through data binding. */
    public static BadgeDetailBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // If banner_privileges does not bind to a BadgeDetailBinding2 subclass, the implicit cast
        // of the generic result throws ClassCastException.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.ixsator.rewards.R.layout.banner_privileges, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
