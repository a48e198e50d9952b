/*
 * Abstract base binding that holds two model variables, a vehicle-details result and a
 * dealer-locator entry, plus eleven view references. Both setters are abstract, so a concrete
 * subclass decides how each model reaches the views. The getters return whatever the fields
 * currently hold, which is null until something stores a value.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.ixsator.rewards.data_model.DealerLocatorModel;
import com.ixsator.rewards.data_model.VehicleDetailsResultModel;

public abstract class DealerDetailsBinding2 extends ViewDataBinding {
    public static final int sFlagCount;

    /**
     * Read by getVehicleDetails; null until a value is stored.
     */
    public VehicleDetailsResultModel mVehicleDetails;

    /**
     * Read by getDealerLocator; null until a value is stored.
     */
    public DealerLocatorModel mDealerLocator;

    public final MaterialButton button;

    public final ImageView imageLogo;

    public final TextView titleText;

    public final ImageView imageIcon;

    public final TextView subtitleText;

    public final ImageView imageArrow;

    public final ImageView imageBadge;

    public final TextView captionText;

    public final ImageView imageDivider;

    public final TextView detailText;

    public final TextView footerText;

    static {
        sFlagCount = 0;
    }

    /**
     * Views arrive by position, and many share a type, so swapping two TextViews or two ImageViews
     * compiles and stores them under the wrong names.
     */
    public DealerDetailsBinding2(Object _bindingComponent, View _root,
                                 MaterialButton button, ImageView imageLogo, TextView titleText, ImageView imageIcon,
                                 TextView subtitleText, ImageView imageArrow, ImageView imageBadge, TextView captionText,
                                 ImageView imageDivider, TextView detailText, TextView footerText) {
        super(0, _root, _bindingComponent);
        this.button = button;
        this.imageLogo = imageLogo;
        this.titleText = titleText;
        this.imageIcon = imageIcon;
        this.subtitleText = subtitleText;
        this.imageArrow = imageArrow;
        this.imageBadge = imageBadge;
        this.captionText = captionText;
        this.imageDivider = imageDivider;
        this.detailText = detailText;
        this.footerText = footerText;
    }

    /**
     * Abstract: the concrete binding stores the model and decides how it reaches the views.
     */
    public abstract void setDealerLocator(DealerLocatorModel dealerLocator);

    public DealerLocatorModel getDealerLocator() {
        return mDealerLocator;
    }

    public abstract void setVehicleDetails(VehicleDetailsResultModel vehicleDetails);

    public VehicleDetailsResultModel getVehicleDetails() {
        return mVehicleDetails;
    }
}
