/*
 * Binds a dealer card from two inputs: a DealerLocatorModel and a VehicleDetailsResultModel. Each
 * setter stores its value, raises its own dirty bit and requests a rebind. executeBindings then
 * reads and clears the flags under the lock and recomputes only the views that depend on the
 * changed input. The dealer's type picks the card title, the favourite icon, and which of title
 * and distance is shown. Whether vehicle details are present decides whether the button and badge
 * image are visible.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.ixsator.rewards.R;
import com.ixsator.rewards.data_model.DealerLocatorModel;
import com.ixsator.rewards.data_model.VehicleDetailsResultModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.listeners.ViewBindings;

public final class DealerLocatorBinding3 extends DealerDetailsBinding2 {
    public static final SparseIntArray sViewsWithIds;
    // Bit 1: dealer changed, bit 2: vehicle details changed, bit 4: full invalidation.
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset happen under the lock, so a setter running meanwhile sets bits
            // for the next pass rather than having them lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        DealerLocatorModel dealer = this.mDealerLocator;
        VehicleDetailsResultModel vehicleDetails = this.mVehicleDetails;
        // Nonzero when the dealer changed (bit 1) or everything was invalidated (bit 4).
        long dealerDirty = dirtyFlags & 5L;
        Float distance;
        boolean hasDistance;
        String dealerTitle;
        int favouriteIcon;
        int titleVisibility;
        int distanceVisibility;
        if (dealerDirty != 0L) {
            Integer dealerType;
            if (dealer != null) {
                dealerType = dealer.getDealerType();
                distance = dealer.getDISTANCE();
            } else {
                dealerType = null;
                distance = null;
            }
            // A null type, or a null dealer, unboxes to 0 and is treated as the default type.
            int type = ViewDataBinding.safeUnbox(dealerType);
            hasDistance = distance != null;
            if (dealerDirty != 0L) {
                if (hasDistance) {
                    // This bit makes the code below format the real distance; without it, the text
                    // falls back to "0.0 km".
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            // Type 2 gets the "Last Visited Dealer" title and type 1 the unfilled favourite icon.
            // Type 0 hides the title (GONE) and shows the distance. Any other type shows the title
            // and makes the distance INVISIBLE, keeping its space. For example, type 1 gives
            // "Preferred Dealer", the unfilled icon, a visible title and a hidden distance.
            boolean isLastVisited = type == 2;
            boolean isDefaultType = type == 0;
            boolean isUnfavourite = type == 1;
            if ((dirtyFlags & 5L) != 0L) {
                dirtyFlags |= isLastVisited ? 64L : 32L;
            }
            if ((dirtyFlags & 5L) != 0L) {
                long withVisibilityFlag;
                long withTitleFlag;
                if (isDefaultType) {
                    withVisibilityFlag = dirtyFlags | 0x400L;
                    withTitleFlag = 4096L;
                } else {
                    withVisibilityFlag = dirtyFlags | 0x200L;
                    withTitleFlag = 2048L;
                }
                dirtyFlags = withVisibilityFlag | withTitleFlag;
            }
            if ((dirtyFlags & 5L) != 0L) {
                dirtyFlags |= isUnfavourite ? 256L : 128L;
            }
            dealerTitle = isLastVisited ? "Last Visited Dealer" : "Preferred Dealer";
            favouriteIcon = isUnfavourite ? R.drawable.ic_favourite_unfilled : R.drawable.ic_favourite_filled;
            // Visibility values are View constants: 0 is VISIBLE, 4 is INVISIBLE and 8 is GONE.
            titleVisibility = isDefaultType ? 8 : 0;
            distanceVisibility = isDefaultType ? 0 : 4;
        } else {
            // Defaults used when the dealer bits are clear; the dealer views are not touched in
            // that case.
            favouriteIcon = 0;
            distance = null;
            dealerTitle = null;
            hasDistance = false;
            titleVisibility = 0;
            distanceVisibility = 0;
        }
        // Nonzero when vehicle details changed (bit 2) or on full invalidation (bit 4).
        long vehicleDirty = dirtyFlags & 6L;
        int vehicleVisibility;
        if (vehicleDirty != 0L) {
            boolean noVehicle = vehicleDetails == null;
            if (vehicleDirty != 0L) {
                dirtyFlags |= noVehicle ? 16L : 8L;
            }
            if (noVehicle) {
                vehicleVisibility = 8;
            } else {
                vehicleVisibility = 0;
            }
        } else {
            vehicleVisibility = 0;
        }
        // Formats with two decimals in the default locale; for example, a distance of 3.456 gives
        // "3.46 km".
        String distanceText = (0x4000L & dirtyFlags) != 0L ? String.format("%.2f", distance) + " km" : null;
        long dealerChanged = 5L & dirtyFlags;
        if (dealerChanged != 0L) {
            // A dealer without a distance, or no dealer at all, shows "0.0 km".
            if (!hasDistance) {
                distanceText = "0.0 km";
            }
        } else {
            distanceText = null;
        }
        if ((dirtyFlags & 6L) != 0L) {
            // This runs before the dealer block, so the badge image gets its visibility from the
            // vehicle state and its drawable from the dealer type.
            this.button.setVisibility(vehicleVisibility);
            this.imageBadge.setVisibility(vehicleVisibility);
        }
        if (dealerChanged != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, distanceText);
            this.subtitleText.setVisibility(distanceVisibility);
            ViewBindings.setImage(this.imageBadge, favouriteIcon);
            ViewBindings.bindDealer(this.detailText, dealer);
            TextViewBindingAdapter.setText(this.footerText, dealerTitle);
            this.footerText.setVisibility(titleVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 4 is the full-invalidation bit, and both masks (5 for dealer, 6 for vehicle) include
            // it, so the next pass rebinds every view.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final void setDealerLocator(DealerLocatorModel dealer) {
        this.mDealerLocator = dealer;
        synchronized (this) {
            // Raises only the dealer bit. notifyChange then tells observers, and requestRebind
            // schedules executeBindings.
            this.mDirtyFlags |= 1L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setVehicleDetails(VehicleDetailsResultModel vehicleDetails) {
        this.mVehicleDetails = vehicleDetails;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyChange();
        requestRebind();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // These ids fill slots 6–11 of the 12-slot array. Slots 1–5 are the bound views, found
        // through their binding tags, and the constructor then clears those tags.
        sparseIntArray.put(R.id.dealerNameText, 6);
        sViewsWithIds.put(R.id.dealerAddressText, 7);
        sViewsWithIds.put(R.id.dealerNavigate, 8);
        sViewsWithIds.put(R.id.dealerAddToContact, 9);
        sViewsWithIds.put(R.id.dealerEmail, 10);
        sViewsWithIds.put(R.id.dealerCall, 11);
    }

    public DealerLocatorBinding3(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, null, sViewsWithIds));
    }

    private DealerLocatorBinding3(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (MaterialButton) bindings[4], (ImageView) bindings[9], (TextView) bindings[7], (ImageView) bindings[11], (TextView) bindings[2], (ImageView) bindings[10], (ImageView) bindings[5], (TextView) bindings[6], (ImageView) bindings[8], (TextView) bindings[1], (TextView) bindings[3]);
        this.mDirtyFlags = -1;
        this.button.setTag(null);
        this.subtitleText.setTag(null);
        this.imageBadge.setTag(null);
        this.detailText.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        this.footerText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
