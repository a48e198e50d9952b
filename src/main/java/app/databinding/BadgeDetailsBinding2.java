package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.ixsator.rewards.data_model.BadgesDetails;

/**
 * Badge detail binding with two variables, title and handler (the badge), each having its own setter.
 */
public abstract class BadgeDetailsBinding2 extends ViewDataBinding {
    public static final int EMPTY_FLAG = 0;

    public final AppCompatImageView badgeIcon;

    public final MaterialButton actionButton;

    public final MaterialButton claimButton;

    public final TextView pointsText;

    public final TextView claimMessage;

    public String mTitle;

    public BadgesDetails mHandler;

    /**
     * The order of the view parameters must match how the subclass reads its bindings array.
     */
    public BadgeDetailsBinding2(Object _bindingComponent, View _root, AppCompatImageView badgeIcon, MaterialButton actionButton, MaterialButton claimButton, TextView pointsText, TextView claimMessage) {
        super(0, _root, _bindingComponent);
        this.badgeIcon = badgeIcon;
        this.actionButton = actionButton;
        this.claimButton = claimButton;
        this.pointsText = pointsText;
        this.claimMessage = claimMessage;
    }

    /**
     * title and handler are set separately; either one may be set first.
     */
    public abstract void setTitle(String title);

    public String getTitle() {
        return mTitle;
    }

    /** The badge whose details are shown. */
    public abstract void setHandler(BadgesDetails badgesDetails);

    public BadgesDetails getHandler() {
        return mHandler;
    }
}
