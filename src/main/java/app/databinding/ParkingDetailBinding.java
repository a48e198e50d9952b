/*
 * Binds a parking card to a Parking model and a display-mode string. setParking sets bit 0x1,
 * setText sets 0x2, and invalidateAll sets 0x4, which both halves of executeBindings treat as a
 * change. When 0x1 or 0x4 is set, the pass computes visibilities, a colour, labels and a
 * foreground from the parking object. When 0x2 or 0x4 is set, it picks three backgrounds from the
 * mode string. Each group is applied only if its own bits were dirty. Fee, time range, status and
 * image visibility are formatted by the static helpers in app.listeners.ViewBindings.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.ixsator.rewards.R;
import com.ixsator.rewards.data_model.Address;
import com.ixsator.rewards.data_model.Parking;
import com.ixsator.rewards.data_model.Vehicle;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.listeners.ViewBindings;
import androidx.appcompat.content.res.AppCompatResources;

import java.util.List;

public final class ParkingDetailBinding extends ParkingCardBinding  {

    /**
     * Slots 14 to 20 are found by id; slots 0 to 13 are the views whose tags the constructor
     * clears.
     */
    public static final SparseIntArray viewIdIndexMap;

    /**
     * Every bit is set, so hasPendingBindings reports true until the first pass.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdIndexMap = new SparseIntArray();

        viewIdIndexMap.put(R.id.name_layout, 14);
        viewIdIndexMap.put(R.id.tv_park_name, 15);
        viewIdIndexMap.put(R.id.tv_park_timing_level, 16);
        viewIdIndexMap.put(R.id.view_park, 17);
        viewIdIndexMap.put(R.id.view_part, 18);
        viewIdIndexMap.put(R.id.favourite, 19);
        viewIdIndexMap.put(R.id.book_now, 20);

    }

    public ParkingDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Twenty-one slots cover indices 0 to 20.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, viewIdIndexMap));
    }

    private ParkingDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three id-mapped views, slots 15, 19 and 20, are also passed to the parent; the other
        // arguments come from slots 0 to 13, in the parent's parameter order.
        super(bindingComponent, root, (TextView) bindings[9],
                (MaterialButton) bindings[20], (CardView) bindings[0],
                (AppCompatImageView) bindings[19], (LinearLayout) bindings[11], (TextView) bindings[4],
                (LinearLayout) bindings[13], (ImageView) bindings[8], (RatingBar) bindings[5],
                (LinearLayout) bindings[12], (TextView) bindings[10], (ImageView) bindings[7],
                (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[3],
                (TextView) bindings[15], (TextView) bindings[6]
        );
        // Views that are only looked up by id
        ConstraintLayout nameLayout = (ConstraintLayout) bindings[14];
        TextView timingLevelText = (TextView) bindings[16];
        View parkDivider = (View) bindings[17];
        View partDivider = (View) bindings[18];
        // The tags of all fourteen views from slots 0 to 13 are cleared.
        this.addressView.setTag(null);
        this.cardView.setTag(null);
        this.containerLayout.setTag(null);
        this.distanceView.setTag(null);
        this.detailsLayout.setTag(null);
        this.arrowImage.setTag(null);
        this.ratingBar.setTag(null);
        this.footerLayout.setTag(null);
        this.hoursView.setTag(null);
        this.imageView.setTag(null);
        this.phoneView.setTag(null);
        this.priceView.setTag(null);
        this.statusView.setTag(null);
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are read and cleared under the lock, so a bit set by a setter during the pass
        // survives for the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Both variables are read after the flags are cleared, so a setter call after this point
        // sets its bit again and schedules another pass.
        Parking parking = this.mParking;
        String text = this.mText;
        float averageRating = 0.0F;
        // Mask 5 selects bit 0x1 (parking set) and bit 0x4 (invalidateAll).
        long parkingFlags = dirtyFlags & 5L;
        int couponVisibility;
        int priceColor;
        int bookingVisibility;
        String distanceLabel;
        String fullAddress;
        Vehicle vehicle;
        boolean parkingOpen;
        Drawable priceForeground;
        boolean openEntireTime;
        String closingTime;
        boolean surveillanceAvailable;
        int closedVisibility;
        String openingTime;
        if (parkingFlags != 0L) {
            boolean freeCouponApplicable;
            List<Vehicle> vehicles;
            boolean bookingAllowed;
            Address address;
            String distance;
            // A null parking falls back to zero rating, null strings and false flags, so the views
            // are cleared rather than left unchanged.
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
                address = parking.getAddress();
            } else {
                address = null;
                averageRating = 0.0F;
                closingTime = null;
                distance = null;
                freeCouponApplicable = false;
                vehicles = null;
                bookingAllowed = false;
                openingTime = null;
                openEntireTime = false;
                parkingOpen = false;
                surveillanceAvailable = false;
            }
            if (parkingFlags != 0L) {
                long couponFlags;
                long couponResourceFlag;
                if (freeCouponApplicable) {
                    couponFlags = dirtyFlags | 0x10L | 0x100L;
                    couponResourceFlag = 16384L;
                } else {
                    couponFlags = dirtyFlags | 8L | 0x80L;
                    couponResourceFlag = 8192L;
                }
                dirtyFlags = couponFlags | couponResourceFlag;
            }
            if ((dirtyFlags & 5L) != 0L) {
                dirtyFlags |= bookingAllowed ? 1024L : 512L;
            }
            if ((5L & dirtyFlags) != 0L) {
                dirtyFlags |= parkingOpen ? 64L : 32L;
            }
            // The coupon view is VISIBLE (0) only when a free coupon applies, and GONE (8)
            // otherwise.
            couponVisibility = freeCouponApplicable ? 0 : 8;
            // With a free coupon the price is grey and gets the strike foreground; otherwise it is
            // black with the non-strike drawable.
            priceColor = ViewDataBinding.getColorFromResource(this.phoneView,
                    freeCouponApplicable ? R.color.color_text_grey_medium : R.color.black);
            priceForeground = AppCompatResources.getDrawable(this.phoneView.getContext(),
                    freeCouponApplicable ? R.drawable.strike_forground : R.drawable.non_strike_foreground);
            // The booking view is hidden when booking is allowed and shown when it is not; in the
            // same way, closedVisibility hides its view while the parking is open.
            bookingVisibility = bookingAllowed ? 8 : 0;
            closedVisibility = parkingOpen ? 8 : 0;
            // A null distance gives no label; 250 gives "250 m".
            String distanceWithSpace = distance + " ";
            // Only the first vehicle is used; a null or empty list gives no vehicle.
            vehicle = vehicles != null && !vehicles.isEmpty() ? vehicles.get(0) : null;
            String city;
            String addressLine1;
            // A missing city or first line inside a non-null address is concatenated as the text
            // "null".
            if (address != null) {
                city = address.getCity();
                addressLine1 = address.getAddressLine1();
            } else {
                addressLine1 = null;
                city = null;
            }
            // The parts are joined with no null check of their own. For example, an address with
            // line "Main St" and a null city gives "Main St,null".
            distanceLabel = distance != null ? distanceWithSpace + "m" : null;
            // A null address gives no address text.
            fullAddress = address != null ? addressLine1 + "," + city : null;
        } else {
            // When only the mode string changed, these defaults are computed but never applied,
            // because the setters below require bit 0x1 or 0x4.
            parkingOpen = false;
            fullAddress = null;
            distanceLabel = null;
            priceColor = 0;
            bookingVisibility = 0;
            closedVisibility = 0;
            closingTime = null;
            openingTime = null;
            openEntireTime = false;
            vehicle = null;
            priceForeground = null;
            couponVisibility = 0;
            surveillanceAvailable = false;
        }
        // Mask 6 selects bit 0x2 (text set) and bit 0x4.
        long textFlags = dirtyFlags & 6L;
        Drawable primaryBackground;
        Drawable tertiaryBackground;
        Drawable secondaryBackground;
        if (textFlags != 0L) {
            // Only the exact string "mapView" selects the gray backgrounds; null or any other
            // value gives white, and calling equals on the literal means a null text is not
            // dereferenced.
            boolean mapView = "mapView".equals(text);
            if (textFlags != 0L) {
                long modeFlags;
                long modeResourceFlag;
                if (mapView) {
                    modeFlags = dirtyFlags | 0x1000L | 0x10000L;
                    modeResourceFlag = 262144L;
                } else {
                    modeFlags = dirtyFlags | 0x800L | 0x8000L;
                    modeResourceFlag = 131072L;
                }
                dirtyFlags = modeFlags | modeResourceFlag;
            }
            secondaryBackground = AppCompatResources.getDrawable(this.detailsLayout.getContext(),
                    mapView ? R.drawable.round_gray_background : R.drawable.round_white_backgound);
            // All three layouts get the same gray or white choice, and each drawable is loaded
            // through its own view's context.
            Context context = this.containerLayout.getContext();
            if (mapView) {
                primaryBackground = AppCompatResources.getDrawable(context, R.drawable.round_gray_background);
            } else {
                primaryBackground = AppCompatResources.getDrawable(context, R.drawable.round_white_backgound);
            }
            tertiaryBackground = mapView
                    ? AppCompatResources.getDrawable(this.footerLayout.getContext(), R.drawable.round_gray_background)
                    : AppCompatResources.getDrawable(this.footerLayout.getContext(), R.drawable.round_white_backgound);
        } else {
            primaryBackground = null;
            secondaryBackground = null;
            tertiaryBackground = null;
        }

        // Bit 0x4 from invalidateAll passes both this check and the one below, so the first pass
        // sets every view.
        if ((dirtyFlags & 5L) != 0L) {
            this.addressView.setVisibility(bookingVisibility);
            this.distanceView.setVisibility(couponVisibility);
            ViewBindings.setImageVisible(this.arrowImage, openEntireTime);
            RatingBarBindingAdapter.setRating(this.ratingBar, averageRating);
            TextViewBindingAdapter.setText(this.hoursView, distanceLabel);
            ViewBindings.setImageVisible(this.imageView, surveillanceAvailable);
            ViewBindings.setFeeText(this.phoneView, vehicle);
            this.phoneView.setTextColor(priceColor);
            ViewBindings.setParkingStatus(this.priceView, parkingOpen);
            this.priceView.setVisibility(closedVisibility);
            TextViewBindingAdapter.setText(this.statusView, fullAddress);
            ViewBindings.setTimeRange(this.titleView, openingTime, closingTime);
            // View.setForeground is available on plain views only from API 23, so older devices
            // skip the strike foreground.
            if (ViewDataBinding.getBuildSdkInt() >= 23) {
                this.phoneView.setForeground(priceForeground);
            }
        }
        if ((dirtyFlags & 6L) != 0L) {
            this.containerLayout.setBackground(primaryBackground);
            this.detailsLayout.setBackground(secondaryBackground);
            this.footerLayout.setBackground(tertiaryBackground);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x4 is the one bit that both groups in executeBindings test, so a single pass
            // refreshes every view.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final void setParking(Parking parking) {
        // The field is assigned before the bit is set, so the scheduled pass reads the new
        // parking.
        this.mParking = parking;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setText(String text) {
        // The string only selects the backgrounds; this binding never writes it into a view.
        this.mText = text;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyChange();
        requestRebind();
    }
}
