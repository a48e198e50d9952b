/*
 * Abstract data-binding holder for a badge row. It keeps two image views, a label, and two
 * variables: a position and a badge details object, whose setters are left to subclasses. The
 * static inflate builds the concrete binding for the row_tier layout through the library, using
 * the default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.ixsator.rewards.data_model.BadgesDetails;

public abstract class BadgeBinding2 extends ViewDataBinding {

    public final AppCompatImageView primaryIcon;
    public final AppCompatImageView secondaryIcon;
    public final TextView label;


    /**
     * Read back by the getters; both variables stay null until assigned.
     */
    public Integer mBadgePosition;
    public BadgesDetails mBadge;

    public BadgeBinding2(Object _bindingComponent, View _root, AppCompatImageView primaryIcon,
            AppCompatImageView secondaryIcon, TextView label) {
        // Zero observed local fields, so only setter calls can lead to a rebind.
        super(0, _root, _bindingComponent);
        this.primaryIcon = primaryIcon;
        this.secondaryIcon = secondaryIcon;
        this.label = label;
    }


    public abstract void setBadgePosition(Integer badgePosition);

    public Integer getBadgePosition() {
        return mBadgePosition;
    }

    public abstract void setBadge(BadgesDetails badge);

    public BadgesDetails getBadge() {
        return mBadge;
    }

    /** Inflates row_tier through data binding (the generated XBinding.inflate form). */
    public static BadgeBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The concrete subclass returned is chosen by the library's binding mapper for row_tier.
        // With attachToRoot false, adding the view to a parent is left to the caller.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.ixsator.rewards.R.layout.row_tier, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
