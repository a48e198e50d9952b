/*
 * Fills a parking card from a Parking object and a status-label string. setParking() and
 * setStatusLabel() store their value, set bit 0x1 or 0x2 in dirtyFlags and request a rebind, and
 * invalidateAll() sets 0x4. executeBindings() snapshots and clears the flags under the lock. It
 * recomputes the parking values when 0x1 or 0x4 is set and the card and chip styling when 0x2 or
 * 0x4 is set, and writes each group to its views only under that same mask. The constructor maps
 * 23 slots, passes most views to the superclass, clears their tags and calls invalidateAll().
 */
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

public final class ParkingItemBinding extends app.databinding.MapViewCardBinding {

    /**
     * Covers only slots 15 to 22. Slots 0 to 14, the views that executeBindings() writes to, have
     * no entry here.
     */
    public static final SparseIntArray viewIdToIndex;

    /**
     * Starts with all bits set, so hasPendingBindings() reports pending work before the first executeBindings().
     */
    public long dirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        // Copying and clearing happen in one locked step. A setter that runs during the rest of
        // this pass therefore sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The setters write their field before setting their bit, so a value read here is at least
        // as new as the bit that caused this pass.
        Parking parking = this.mParking;
        String viewParam = this.mStatusLabel;
        // Stays 0 when parking is null, and the rating bar then shows 0.
        float averageRating = 0.0F;
        // Bit 0x1 (setParking) or 0x4 (invalidateAll) selects the parking group. For example,
        // flags of 0x2 alone give 0 here and skip it.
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
            // Each parking value is read once. With a null parking the else branch supplies nulls
            // and false, so the views are rewritten with empty values instead of keeping an older
            // parking's data.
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
            // freeCouponApplicable drives three views. When true, statusView is shown and
            // capacityView turns grey medium with the strike foreground. Otherwise statusView is
            // GONE and the fee text is black with the non-strike foreground.
            freeCouponVisibility = freeCouponApplicable ? View.VISIBLE : View.GONE;
            feeTextColor = ViewDataBinding.getColorFromResource(capacityView, freeCouponApplicable ? R.color.color_text_grey_medium : R.color.black);
            feeForeground = AppCompatResources.getDrawable(capacityView.getContext(),
                    freeCouponApplicable ? R.drawable.strike_forground : R.drawable.non_strike_foreground);
            // The visibilities are inverted: titleView is shown only when booking is not
            // allowed, and the status view only when parking is closed.
            bookingVisibility = bookingAllowed ? View.GONE : View.VISIBLE;
            parkingStatusVisibility = parkingOpen ? View.GONE : View.VISIBLE;
            String distanceWithSpace = distance + " ";
            // Only the first vehicle feeds the fee text. A null or empty list gives a null
            // vehicle.
            vehicle = vehicles != null && !vehicles.isEmpty() ? vehicles.get(0) : null;
            boolean gmpAggregator;
            // A null aggregator name counts as no match, and equals() is case-sensitive. A match
            // picks the smt drawable for arrowIcon; anything else picks park_plus.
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
            // For example, a distance of "250" gives "250 m". A null distance gives null text,
            // because distanceWithSpace (which would read "null ") is used only when distance is
            // non-null.
            distanceText = distance != null ? distanceWithSpace + "m" : null;
            aggregatorDrawable = AppCompatResources.getDrawable(arrowIcon.getContext(), gmpAggregator ? R.drawable.smt : R.drawable.park_plus);
            // For example, "Line1" and "City" give "Line1,City", with no space after the comma. A
            // non-null address with a null part prints "null" for that part.
            addressText = address != null ? addressLine1 + "," + city : null;
        } else {
            // These placeholders never reach a view, because the write block below checks the same
            // 0x5 mask.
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
        // Bit 0x2 (setStatusLabel) or 0x4 (invalidateAll) selects the styling group.
        long viewParamFlags = dirtyFlags & 0x6L;
        Drawable secondChipBackground;
        int cardColor;
        Drawable thirdChipBackground;
        Drawable firstChipBackground;
        if (viewParamFlags != 0L) {
            // When the == test against "mapView" holds, the card turns white and all three chips
            // get the gray round background. Otherwise, including for a null label, the card takes
            // background_gray_color and the chips get the white round background.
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
            // Unused placeholders: the styling write block below checks the same 0x6 mask.
            cardColor = 0;
            firstChipBackground = null;
            secondChipBackground = null;
            thirdChipBackground = null;
        }
        // All parking views are rewritten together when either parking bit is set. A
        // setStatusLabel() call alone leaves them untouched.
        if ((dirtyFlags & 0x5L) != 0L) {
            this.titleView.setVisibility(bookingVisibility);
            this.statusView.setVisibility(freeCouponVisibility);
            this.arrowIcon.setImageDrawable(aggregatorDrawable);
            // markerIcon and thumbIcon visibility, the fee text, the open status and the time
            // range are handed to ViewBindings helpers as raw booleans, strings and the vehicle.
            ViewBindings.setImageVisible(this.markerIcon, openEntireTime);
            RatingBarBindingAdapter.setRating(this.ratingBar, averageRating);
            TextViewBindingAdapter.setText(this.distanceView, distanceText);
            ViewBindings.setImageVisible(this.thumbIcon, surveillanceAvailable);
            ViewBindings.setFeeText(this.capacityView, vehicle);
            this.capacityView.setTextColor(feeTextColor);
            ViewBindings.setParkingStatus(this.priceView, parkingOpen);
            this.priceView.setVisibility(parkingStatusVisibility);
            // By field name these look swapped: timeView receives the address text and addressView
            // receives the opening and closing times.
            TextViewBindingAdapter.setText(this.timeView, addressText);
            ViewBindings.setTimeRange(this.addressView, openingTime, closingTime);
            // View.setForeground() is only available on plain views from API 23, so older devices
            // skip the strike foreground.
            if (ViewDataBinding.getBuildSdkInt() >= 23) {
                this.capacityView.setForeground(feeForeground);
            }
        }
        // Styling writes: the card color and the three chip backgrounds, which all change
        // together.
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
        synchronized (this) {
            // 0x4 is the only bit inside both masks, 0x5 and 0x6, so a full invalidation reruns
            // both groups. Assigning it also drops any bits already pending, which the rerun
            // covers anyway.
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
        // notifyChange() tells observers of this binding that every property changed, and then the
        // rebind is requested.
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setStatusLabel(@Nullable String viewParam) {
        // Same order as setParking(), but bit 0x2 reruns only the styling group.
        this.mStatusLabel = viewParam;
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
        // Indices continue after the 15 slots written by executeBindings(). The highest index, 22,
        // sets the array size of 23 used below.
        sparseIntArray.put(R.id.name_layout, 15);
        sparseIntArray.put(R.id.tv_park_name, 16);
        sparseIntArray.put(R.id.tv_park_timing_level, 17);
        sparseIntArray.put(R.id.view_park, 18);
        sparseIntArray.put(R.id.view_part, 19);
        sparseIntArray.put(R.id.favourite, 20);
        sparseIntArray.put(R.id.book_now, 21);
        sparseIntArray.put(R.id.powered, 22);
    }

    public ParkingItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots: the highest mapped index, 22, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, null, viewIdToIndex));
    }

    private ParkingItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slots go to the superclass in its parameter order, not slot order. For example, slot 9
        // is first and slot 0, the CardView root, is third. Slots 16, 20 and 21 appear in the ID
        // map and are still passed up.
        super(bindingComponent, root, (TextView) bindings[9], (MaterialButton) bindings[21], (CardView) bindings[0], (AppCompatImageView) bindings[20], (LinearLayout) bindings[11], (TextView) bindings[4], (AppCompatImageView) bindings[14], (LinearLayout) bindings[13], (ImageView) bindings[8], (RatingBar) bindings[5], (LinearLayout) bindings[12], (TextView) bindings[10], (ImageView) bindings[7], (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[16], (TextView) bindings[6]);
        // Slots 15, 17, 18, 19 and 22 have no superclass field, so they are only cast into locals
        // here.
        ConstraintLayout nameLayout = (ConstraintLayout) bindings[15];
        AppCompatTextView powered = (AppCompatTextView) bindings[22];
        TextView tvParkTimingLevel = (TextView) bindings[17];
        View viewPark = (View) bindings[18];
        View viewPart = (View) bindings[19];
        // Tags are cleared on every view that executeBindings() writes to.
        this.titleView.setTag(null);
        this.cardView.setTag(null);
        this.parkingContainer.setTag(null);
        this.statusView.setTag(null);
        this.arrowIcon.setTag(null);
        this.ratingContainer.setTag(null);
        this.markerIcon.setTag(null);
        this.ratingBar.setTag(null);
        this.detailsContainer.setTag(null);
        this.distanceView.setTag(null);
        this.thumbIcon.setTag(null);
        this.capacityView.setTag(null);
        this.priceView.setTag(null);
        this.timeView.setTag(null);
        this.addressView.setTag(null);
        // setting tag as view data binding so that it can be fetched
        root.setTag(R.id.dataBinding, this);
        // Ends with invalidateAll(), so the first pass fills both groups even if no setter has
        // run.
        invalidateAll();
    }
}
