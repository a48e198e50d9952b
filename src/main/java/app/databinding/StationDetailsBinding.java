/*
 * Abstract data-binding base for a station detail layout with fourteen views, bound to one
 * Station. Subclasses implement setStation. getStation returns the public mStation field, which is
 * null until assigned. The constructor copies each view into a final field, and its parameter
 * order differs from the field order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.ixsator.rewards.data_model.Station;

public abstract class StationDetailsBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public abstract void setStation(Station station);

    public Station getStation() {
        return mStation;
    }

    /**
     * divider is the only plain View; the rest are image or text views.
     */
    public final View divider;
    public final ImageView arrowImage;
    public final ImageView badgeImage;
    public final AppCompatTextView phoneText;
    public final AppCompatImageView iconImage;
    public final AppCompatTextView titleText;
    public final TextView codeText;
    public final TextView hoursText;
    public final TextView openText;
    public final TextView addressText;
    public final TextView ratingText;
    public final AppCompatTextView reviewText;
    public final AppCompatTextView distanceText;
    public final AppCompatImageView logoImage;

    /**
     * The field is public and not final, so code other than setStation can replace it.
     */
    public Station mStation;

    /**
     * The order is title, logo, icon, badge, arrow, distance, address, phone, open, hours, rating,
     * review, code, divider. Several share TextView or AppCompatTextView, so a misplaced argument
     * compiles but binds the wrong field.
     */
    public StationDetailsBinding(Object bindingComponent,
                                    View view, AppCompatTextView titleText,
                                    AppCompatImageView logoImage, AppCompatImageView iconImage
            , ImageView badgeImage, ImageView arrowImage, AppCompatTextView distanceText, TextView addressText, AppCompatTextView phoneText, TextView openText, TextView hoursText, TextView ratingText, AppCompatTextView reviewText, TextView codeText, View divider) {
        super(bindingComponent, view, 0);
        this.divider = divider;
        this.arrowImage = arrowImage;
        this.badgeImage = badgeImage;
        this.phoneText = phoneText;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.codeText = codeText;
        this.hoursText = hoursText;
        this.openText = openText;
        this.addressText = addressText;
        this.ratingText = ratingText;
        this.reviewText = reviewText;
        this.distanceText = distanceText;
        this.logoImage = logoImage;
    }
}
