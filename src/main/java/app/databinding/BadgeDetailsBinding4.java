/*
 * Abstract data-binding base for a badge item that holds the badge image, its ConstraintLayout
 * container and the name text, and declares setBadge so a subclass can take a BadgesDetails value.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixsator.rewards.data_model.BadgesDetails;

public abstract class BadgeDetailsBinding4 extends ViewDataBinding {
    public static final int NONE;

    /**
     * Backing field for the badge variable, left for the subclass to fill and then read when it
     * binds.
     */
    public BadgesDetails mBadge;

    public final AppCompatImageView imageBadge;

    public final ConstraintLayout layoutBadge;

    public final TextView textBadgeName;

    static {
        NONE = 0;
    }

    public BadgeDetailsBinding4(Object _bindingComponent, View _root,
            AppCompatImageView imageBadge, ConstraintLayout layoutBadge, TextView textBadgeName) {
        super(_bindingComponent, _root, 0);
        this.imageBadge = imageBadge;
        this.layoutBadge = layoutBadge;
        this.textBadgeName = textBadgeName;
    }

    public abstract void setBadge(BadgesDetails badge);
}
