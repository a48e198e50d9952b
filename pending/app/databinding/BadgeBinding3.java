package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.ixsator.rewards.data_model.BadgesDetails;

/**
 * Base for a single badge icon bound from badge details.
 */
public abstract class BadgeBinding3 extends ViewDataBinding {
    public static final int NONE;
    public final AppCompatImageView badgeIcon;
    public BadgesDetails mBadges;

    static {
        NONE = 0;
    }

    public BadgeBinding3(Object obj, View view, AppCompatImageView appCompatImageView) {
        super(0, view, obj);
        this.badgeIcon = appCompatImageView;
    }

    /**
     * Subclasses store the details and schedule a rebind.
     */
    public abstract void setBadges(BadgesDetails badgesDetails);
}
