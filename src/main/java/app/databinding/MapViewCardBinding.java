/*
 * Base binding for a parking card built from parking_list_item. It holds eighteen views and two
 * variables, a Parking and a status label string. A subclass implements the abstract setters,
 * while the getters here return what was stored. The static inflate returns the binding typed as
 * this base.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.ixsator.rewards.data_model.Parking;

public abstract class MapViewCardBinding extends ViewDataBinding {
    public static final int EMPTY_FLAG = 0;

    public final CardView cardView;

    public final TextView capacityView;

    public final MaterialButton directionsButton;

    public final TextView distanceView;

    public final LinearLayout detailsContainer;

    public final TextView durationView;

    public final AppCompatImageView arrowIcon;

    public final LinearLayout parkingContainer;

    public final LinearLayout ratingContainer;

    public final RatingBar ratingBar;

    public final TextView priceView;

    public final TextView statusView;

    public final TextView titleView;

    public final ImageView thumbIcon;

    public final TextView timeView;

    public final AppCompatImageView iconView;

    public final ImageView markerIcon;

    public final TextView addressView;

    /**
     * Parking shown on the card. It is null until setParking stores one, and getParking returns it
     * unchanged.
     */
    public Parking mParking;

    /**
     * Kept apart from mParking and null until setStatusLabel stores a value.
     */
    public String mStatusLabel;

    /**
     * The parameter order (title first, address last) differs from the field order, so a subclass
     * must pass each view in the position given here. Swapping two TextView arguments still
     * compiles but puts text in the wrong view.
     */
    public MapViewCardBinding(Object _bindingComponent, View _root, TextView titleView, MaterialButton directionsButton, CardView cardView, AppCompatImageView iconView, LinearLayout parkingContainer, TextView statusView, AppCompatImageView arrowIcon, LinearLayout ratingContainer, ImageView markerIcon, RatingBar ratingBar, LinearLayout detailsContainer, TextView distanceView, ImageView thumbIcon, TextView capacityView, TextView priceView, TextView timeView, TextView durationView, TextView addressView) {
        super(0, _root, _bindingComponent);
        this.titleView = titleView;
        this.directionsButton = directionsButton;
        this.cardView = cardView;
        this.iconView = iconView;
        this.parkingContainer = parkingContainer;
        this.statusView = statusView;
        this.arrowIcon = arrowIcon;
        this.ratingContainer = ratingContainer;
        this.markerIcon = markerIcon;
        this.ratingBar = ratingBar;
        this.detailsContainer = detailsContainer;
        this.distanceView = distanceView;
        this.thumbIcon = thumbIcon;
        this.capacityView = capacityView;
        this.priceView = priceView;
        this.timeView = timeView;
        this.durationView = durationView;
        this.addressView = addressView;
    }

    public abstract void setParking(Parking parking);

    public Parking getParking() {
        return mParking;
    }

    public abstract void setStatusLabel(String statusLabel);

    public String getStatusLabel() {
        return mStatusLabel;
    }

    /** Inflates parking_list_item through data binding (the generated XBinding.inflate form). */
    public static MapViewCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The generic result is inferred as MapViewCardBinding, so the layout's binding must
        // extend this class or the return fails with a ClassCastException.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.ixsator.rewards.R.layout.parking_list_item, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
