package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.ixsator.rewards.R;
import com.ixsator.rewards.data_model.Address;
import com.ixsator.rewards.data_model.Parking;
import com.ixsator.rewards.data_model.Vehicle;

import java.util.List;

import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.listeners.ViewBindings;
import androidx.appcompat.content.res.AppCompatResources;

/**
 * Binding of map_view_card, the parking card shown over the map; it binds a parking the same way
 * the parking_list_item card does. Bit 0x1 marks parking, 0x2 marks viewParam, and 0x4 means rebind
 * everything. Mask 0x5 gates the parking views and 0x6 gates the styling.
 */
public final class MapViewCardBindingImpl extends app.databinding.MapViewCardBinding {

    public static final SparseIntArray viewIdToIndex;

    /**
     * Starts with all bits set, so hasPendingBindings() reports pending work before the first executeBindings().
     */
    public long dirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        // Flags are copied and cleared under the lock, then views are written outside it. A setter
        // that runs during the write sets fresh bits for the next pass.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Parking parking = this.mParking;
        String viewParam = this.mStatusLabel;
        float averageRating = 0.0F;
        // Example: setParking after a full pass leaves 0x1. 0x1 & 0x5 is nonzero and 0x1 & 0x6 is
        // zero, so only the parking views are rewritten.
        long parkingFlags = dirtyFlags & 0x5L;
        int feeTextColor;
        int bookingVisibility;
        int parkingStatusVisibility;
        Vehicle vehicle;
        boolean openEntireTime;
        boolean parkingOpen;
        boolean surveillanceAvailable;
        String closingTime;
        String openingTime;
        int freeCouponVisibility;
        Drawable feeForeground;
        String distanceText;
        Drawable aggregatorDrawable;
        String addressText;
        if (parkingFlags != 0L) {
            boolean freeCouponApplicable;
            List<Vehicle> vehicles;
            boolean bookingAllowed;
            Address address;
            String distance;
            String aggregatorName;
            // A null parking leaves every derived value false or null, so the views show their
            // empty state.
            if (parking != null) {
                averageRating = parking.getAverageRating();
                closingTime = parking.getClosingTime();
                freeCouponApplicable = parking.isFreeCouponApplicable();
                vehicles = parking.getVehicle();
                bookingAllowed = parking.isBookingAllowed();
                openingTime = parking.getOpeningTime();
                openEntireTime = parking.isOpenEntireTime();
                parkingOpen = parking.isParkingOpen();
                distance = parking.getDistance();
                surveillanceAvailable = parking.getSurveillanceAvailable();
                aggregatorName = parking.getAggregatorName();
                address = parking.getAddress();
            } else {
                address = null;
                closingTime = null;
                freeCouponApplicable = false;
                distance = null;
                vehicles = null;
                bookingAllowed = false;
                openingTime = null;
                openEntireTime = false;
                parkingOpen = false;
                surveillanceAvailable = false;
                aggregatorName = null;
            }
            // These extra bits go only into the local copy. None of them overlaps 0x5 or 0x6, so
            // they never change which view groups get written below.
            if (parkingFlags != 0L) {
                if (freeCouponApplicable) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0L) {
                if (bookingAllowed) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0L) {
                if (parkingOpen) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            // A free coupon shows the coupon text, greys the fee and swaps in the strike-through
            // foreground.
            freeCouponVisibility = freeCouponApplicable ? View.VISIBLE : View.GONE;
            feeTextColor = ViewDataBinding.getColorFromResource(capacityView, freeCouponApplicable ? R.color.color_text_grey_medium : R.color.black);
            feeForeground = AppCompatResources.getDrawable(capacityView.getContext(),
                    freeCouponApplicable ? R.drawable.strike_forground : R.drawable.non_strike_foreground);
            // The visibilities are inverted: titleView is shown only when booking is not
            // allowed, and the status view only when parking is closed.
            bookingVisibility = bookingAllowed ? View.GONE : View.VISIBLE;
            parkingStatusVisibility = parkingOpen ? View.GONE : View.VISIBLE;
            String distanceWithSpace = distance + " ";
            // Only the first vehicle is passed on for the fee text.
            vehicle = vehicles != null ? vehicles.get(0) : null;
            boolean gmpAggregator;
            // Case-sensitive exact match. Any other name, including null, gets the park_plus logo.
            if (aggregatorName != null) {
                gmpAggregator = aggregatorName.equals("GMP");
            } else {
                gmpAggregator = false;
            }
            if ((dirtyFlags & 0x5L) != 0L) {
                if (gmpAggregator) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            String city;
            String addressLine1;
            if (address != null) {
                city = address.getCity();
                addressLine1 = address.getAddressLine1();
            } else {
                addressLine1 = null;
                city = null;
            }
            // Example: distance "250" becomes "250 m".
            distanceText = distanceWithSpace + "m";
            aggregatorDrawable = AppCompatResources.getDrawable(arrowIcon.getContext(), gmpAggregator ? R.drawable.smt : R.drawable.park_plus);
            // A comma is appended to the first address line before it is combined with the city.
            addressText = addressLine1 + "," + city;
        } else {
            addressText = null;
            feeTextColor = 0;
            distanceText = null;
            vehicle = null;
            bookingVisibility = 0;
            aggregatorDrawable = null;
            freeCouponVisibility = 0;
            parkingStatusVisibility = 0;
            closingTime = null;
            openingTime = null;
            parkingOpen = false;
            surveillanceAvailable = false;
            feeForeground = null;
            openEntireTime = false;
        }
        // The styling depends only on viewParam, so a parking change alone does not reload these
        // drawables.
        long viewParamFlags = dirtyFlags & 0x6L;
        Drawable secondChipBackground;
        int cardColor;
        Drawable thirdChipBackground;
        Drawable firstChipBackground;
        if (viewParamFlags != 0L) {
            // The "mapView" style gives grey chips on a white card. Any other value gives white
            // chips on a grey card.
            boolean mapView = viewParam == "mapView";
            if (viewParamFlags != 0L) {
                if (mapView) {
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x40000L;
                    dirtyFlags |= 0x100000L;
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x20000L;
                    dirtyFlags |= 0x80000L;
                    dirtyFlags |= 0x200000L;
                }
            }
            thirdChipBackground = AppCompatResources.getDrawable(ratingContainer.getContext(),
                    mapView ? R.drawable.round_gray_background : R.drawable.round_white_backgound);
            cardColor = ViewDataBinding.getColorFromResource(cardView, mapView ? R.color.white : R.color.background_gray_color);
            firstChipBackground = AppCompatResources.getDrawable(parkingContainer.getContext(),
                    mapView ? R.drawable.round_gray_background : R.drawable.round_white_backgound);
            secondChipBackground = AppCompatResources.getDrawable(detailsContainer.getContext(),
                    mapView ? R.drawable.round_gray_background : R.drawable.round_white_backgound);
        } else {
            cardColor = 0;
            firstChipBackground = null;
            secondChipBackground = null;
            thirdChipBackground = null;
        }
        if ((dirtyFlags & 0x5L) != 0L) {
            this.titleView.setVisibility(bookingVisibility);
            this.statusView.setVisibility(freeCouponVisibility);
            this.arrowIcon.setImageDrawable(aggregatorDrawable);
            ViewBindings.setImageVisible(this.markerIcon, openEntireTime);
            RatingBarBindingAdapter.setRating(this.ratingBar, averageRating);
            TextViewBindingAdapter.setText(this.distanceView, distanceText);
            ViewBindings.setImageVisible(this.thumbIcon, surveillanceAvailable);
            ViewBindings.setFeeText(this.capacityView, vehicle);
            this.capacityView.setTextColor(feeTextColor);
            ViewBindings.setParkingStatus(this.priceView, parkingOpen);
            this.priceView.setVisibility(parkingStatusVisibility);
            TextViewBindingAdapter.setText(this.timeView, addressText);
            ViewBindings.setTimeRange(this.addressView, openingTime, closingTime);
            // View.setForeground is only available from API 23, so without this guard the
            // strike-through foreground would fail on older devices.
            if (ViewDataBinding.getBuildSdkInt() >= 23) {
                this.capacityView.setForeground(feeForeground);
            }
        }
        if ((dirtyFlags & 0x6L) != 0L) {
            this.cardView.setCardBackgroundColor(cardColor);
            this.parkingContainer.setBackground(firstChipBackground);
            this.ratingContainer.setBackground(thirdChipBackground);
            this.detailsContainer.setBackground(secondChipBackground);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        // 0x4 is covered by both the 0x5 and 0x6 masks, so the next A rewrites every bound view.
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final void setParking(@Nullable Parking parking) {
        // The field is assigned before the flag is set, so an executeBindings() triggered by the flag reads the
        // new value.
        this.mParking = parking;
        synchronized (this) {
            // marks the data as dirty using bit_wise OR operation
            dirtyFlags |= 0x1L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setStatusLabel(@Nullable String viewParam) {
        // As with parking, the value is stored before the 0x2 bit is set.
        this.mStatusLabel = this.mStatusLabel;
        synchronized (this) {
            // marks the data as dirty using bit_wise OR operation
            dirtyFlags |= 0x2L;
        }
        notifyChange();
        requestRebind();
    }

    static {
        final SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdToIndex = sparseIntArray;
        // map_view_card names every view by id; slot 0 is the root card.
        sparseIntArray.put(R.id.iconView, 1);
        sparseIntArray.put(R.id.titleView, 2);
        sparseIntArray.put(R.id.statusView, 3);
        sparseIntArray.put(R.id.arrowIcon, 4);
        sparseIntArray.put(R.id.markerIcon, 5);
        sparseIntArray.put(R.id.addressView, 6);
        sparseIntArray.put(R.id.distanceView, 7);
        sparseIntArray.put(R.id.ratingContainer, 8);
        sparseIntArray.put(R.id.ratingBar, 9);
        sparseIntArray.put(R.id.detailsContainer, 10);
        sparseIntArray.put(R.id.thumbIcon, 11);
        sparseIntArray.put(R.id.capacityView, 12);
        sparseIntArray.put(R.id.priceView, 13);
        sparseIntArray.put(R.id.timeView, 14);
        sparseIntArray.put(R.id.durationView, 15);
        sparseIntArray.put(R.id.parkingContainer, 16);
        sparseIntArray.put(R.id.cardView, 17);
        sparseIntArray.put(R.id.directionsButton, 18);
    }

    public MapViewCardBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, viewIdToIndex));
    }

    private MapViewCardBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[2], (MaterialButton) bindings[18], (CardView) bindings[17], (AppCompatImageView) bindings[1], (LinearLayout) bindings[16], (TextView) bindings[3], (AppCompatImageView) bindings[4], (LinearLayout) bindings[8], (ImageView) bindings[5], (RatingBar) bindings[9], (LinearLayout) bindings[10], (TextView) bindings[7], (ImageView) bindings[11], (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[14], (TextView) bindings[15], (TextView) bindings[6]);
        ((CardView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
