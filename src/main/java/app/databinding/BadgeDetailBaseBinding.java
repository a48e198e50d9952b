/*
 * Holds the views of a badge row (two images, a title and a description) together with the bound
 * badge details. Binding that model onto the views is left to a subclass through setBadgesDetails.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.ixsator.rewards.data_model.BadgesDetails;

public abstract class BadgeDetailBaseBinding extends ViewDataBinding {
    public static final int EMPTY_FLAG = 0;

    /**
     * The last model given to the binding; getBadgesDetails returns it as stored, and this class
     * never writes it itself.
     */
    public BadgesDetails mBadgesDetails;

    public final AppCompatImageView imageStart;
    public final AppCompatImageView imageEnd;
    public final TextView titleView;
    public final TextView descriptionView;

    public BadgeDetailBaseBinding(Object bindingComponent, View view, AppCompatImageView imageStart, AppCompatImageView imageEnd, TextView titleView, TextView descriptionView) {
        super(0, view, bindingComponent);
        this.imageStart = imageStart;
        this.imageEnd = imageEnd;
        this.titleView = titleView;
        this.descriptionView = descriptionView;
    }

    public abstract void setBadgesDetails(BadgesDetails badgesDetails);

    public BadgesDetails getBadgesDetails() {
        return mBadgesDetails;
    }

    /** Inflates row_badge through data binding (the generated XBinding.inflate form). */
    public static BadgeDetailBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated row is added to root. The binding is created
        // with the default data binding component.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.ixsator.rewards.R.layout.row_badge, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
