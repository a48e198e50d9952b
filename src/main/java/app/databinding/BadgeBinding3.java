/*
 * Abstract data-binding base for a badge layout. It keeps the badge icon view and the current
 * BadgesDetails, and leaves setBadges to a subclass. getBadges returns the stored model.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.ixsator.rewards.data_model.BadgesDetails;

public abstract class BadgeBinding3 extends ViewDataBinding {
    public static final int NONE;
    public final AppCompatImageView badgeIcon;
    /**
     * Read by getBadges and not assigned anywhere in this class, so it stays null until a subclass
     * sets it.
     */
    public BadgesDetails mBadges;

    static {
        NONE = 0;
    }

    public BadgeBinding3(Object obj, View view, AppCompatImageView appCompatImageView) {
        super(0, view, obj);
        this.badgeIcon = appCompatImageView;
    }

    public abstract void setBadges(BadgesDetails badgesDetails);

    public BadgesDetails getBadges() {
        return mBadges;
    }

    /** Inflates banner_badges through data binding (the generated XBinding.inflate form). */
    public static BadgeBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows LayoutInflater rules: with true, the new root view is also added to
        // root.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.ixsator.rewards.R.layout.banner_badges, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
