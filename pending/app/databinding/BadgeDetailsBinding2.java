package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.ixsator.rewards.data_model.BadgesDetails;

/**
 * Badge detail binding with two variables, label and badge, each having its own setter.
 */
public abstract class BadgeDetailsBinding2 extends ViewDataBinding {
    public static final int EMPTY_FLAG = 0;

    public final AppCompatImageView badgeIcon;

    public final MaterialButton closeButton;

    public final MaterialButton shareButton;

    public final TextView titleView;

    public final TextView descriptionView;

    public String label;

    public BadgesDetails badge;

    /**
     * The order of the view parameters must match how the subclass reads its bindings array.
     */
    public BadgeDetailsBinding2(Object _bindingComponent, View _root, AppCompatImageView badgeIcon, MaterialButton closeButton, MaterialButton shareButton, TextView titleView, TextView descriptionView) {
        super(0, _root, _bindingComponent);
        this.badgeIcon = badgeIcon;
        this.closeButton = closeButton;
        this.shareButton = shareButton;
        this.titleView = titleView;
        this.descriptionView = descriptionView;
    }

    /**
     * label and badge are set separately; either one may be set first.
     */
    public abstract void setLabel(String label);

    public abstract void setBadge(BadgesDetails badgesDetails);
}
