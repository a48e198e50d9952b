/*
 * Turns one ServiceTracking into colours, visibility and text for two circles and five text views.
 * setTracking() stores the value, raises bit 1 and requests a rebind. executeBindings() takes and
 * clears the flags under the lock, then works out every view value in one pass when bit 1 or 2 is
 * set and applies them all together. Example: a non-null opening date with a null closing date
 * gives a blue start circle, a light grey end circle, black status and subtitle text and dark grey
 * date text.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listeners.ViewBindings;
import com.ixsator.rewards.R;
import com.ixsator.rewards.data_model.ServiceTracking;
import com.ixsator.rewards.views.CircleBackground;

/**
 * Binds one ServiceTracking to the dealer row. Bit 1 marks the tracking variable as changed and
 * bit 2 requests a full rebind, so any value in 3 makes executeBindings() refresh every view.
 */
public final class DealerTrackingBinding extends DealerTrackingBindingBase {
    /**
     * Starts with all bits set so the first executeBindings() pass binds everything even before invalidateAll() runs.
     */
    public long dirtyFlags = -1L;

    public DealerTrackingBinding(DataBindingComponent component, View root) {
        // Passes no include map and no id map, so all eight slots come from binding tags in the
        // layout.
        this(component, root, ViewDataBinding.mapBindings(component, root, 8, null, null));
    }

    private DealerTrackingBinding(DataBindingComponent component, View root, Object[] views) {
        // The base class gets two circles (slots 1 and 5) and then five text views in slot order
        // 2, 4, 3, 7, 6.
        super(component, root, (CircleBackground) views[1], (CircleBackground) views[5], (TextView) views[2], (TextView) views[4], (TextView) views[3], (TextView) views[7], (TextView) views[6]);
        this.startCircle.setTag(null);
        this.endCircle.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.statusView.setTag(null);
        this.dateView.setTag(null);
        this.detailView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone is enough for the mask 3 tests in executeBindings(), so every view is
            // refreshed.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void setTracking(ServiceTracking tracking) {
        // The field is written before the dirty bit is raised, so a concurrent executeBindings() that sees bit 1
        // also reads the new value.
        this.mTracking = tracking;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Reading and zeroing under one lock makes a setTracking() call during this pass raise
            // a fresh bit and schedule another pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ServiceTracking serviceTracking = this.mTracking;
        String sanitizedAddress1 = null;
        // Nonzero when the tracking changed (bit 1) or a full rebind was asked for (bit 2).
        long changed = flags & 3L;
        String opening;
        String closing;
        int openingCircleColor;
        int closingCircleColor;
        int closingColorRes;
        int addressVisibilityId;
        String fullAddress;
        int addressColorRes;
        int dealerColorRes;
        if (changed != 0L) {
            String address3;
            String address1;
            String address2;
            String dealerName;
            // A null tracking leaves every field null, which gives grey colours, empty address
            // pieces and a hidden subtitle.
            if (serviceTracking != null) {
                address3 = serviceTracking.getDealerAddress3();
                address1 = serviceTracking.getDealerAddress1();
                address2 = serviceTracking.getDealerAddress2();
                opening = serviceTracking.getOpeningDate();
                closing = serviceTracking.getClosingDate();
                dealerName = serviceTracking.getDealerName();
            } else {
                dealerName = null;
                address3 = null;
                address1 = null;
                address2 = null;
                opening = null;
                closing = null;
            }
            if (address1 != null) {
                // The trimmed copy serves only the length check below; the untrimmed address1 is
                // still used in the full address.
                sanitizedAddress1 = address1.trim();
            }
            // Only null counts as missing: an empty string date still takes the black and blue
            // branch.
            boolean openingEmpty = opening == null;
            boolean closingEmpty = closing == null;
            // The dealer name starts the address text, and a null name becomes an empty string.
            String filteredDealerName2 = orEmpty(dealerName) + ", ";
            // Bits 4/8, 0x40/0x80 and 256/512 record the opening-date branch in the local copy
            // only; the view update below tests just mask 3.
            if (changed != 0L) {
                long withOpening;
                long openingBit;
                if (openingEmpty) {
                    withOpening = flags | 8L | 0x80L;
                    openingBit = 512L;
                } else {
                    withOpening = flags | 4L | 0x40L;
                    openingBit = 256L;
                }
                flags = withOpening | openingBit;
            }
            // Bits 0x10/0x20 and 4096/8192 likewise record the closing-date branch in the local
            // copy.
            if ((3L & flags) != 0L) {
                long withClosing;
                long closingBit;
                if (closingEmpty) {
                    withClosing = flags | 0x20L;
                    closingBit = 8192L;
                } else {
                    withClosing = flags | 0x10L;
                    closingBit = 4096L;
                }
                flags = withClosing | closingBit;
            }
            int length = sanitizedAddress1 != null ? sanitizedAddress1.length() : 0;
            // The status text colour follows the opening date: dark grey when it is null, black
            // otherwise.
            dealerColorRes = openingEmpty ? ViewDataBinding.getColorFromResource(this.statusView, R.color.dark_grey) : ViewDataBinding.getColorFromResource(this.statusView, R.color.black);
            // The subtitle colour also follows the opening date, not the closing date.
            addressColorRes = openingEmpty ? ViewDataBinding.getColorFromResource(this.subtitleView, R.color.dark_grey) : ViewDataBinding.getColorFromResource(this.subtitleView, R.color.black);
            // Each circle is light grey when its date is null and text blue when it is set.
            openingCircleColor = openingEmpty ? ViewDataBinding.getColorFromResource(this.startCircle, R.color.light_grey) : ViewDataBinding.getColorFromResource(this.startCircle, R.color.color_text_blue);
            closingCircleColor = closingEmpty ? ViewDataBinding.getColorFromResource(this.endCircle, R.color.light_grey) : ViewDataBinding.getColorFromResource(this.endCircle, R.color.color_text_blue);
            // Only the date view's colour follows the closing date: black when present, dark grey
            // when null.
            closingColorRes = ViewDataBinding.getColorFromResource(this.dateView, !closingEmpty ? R.color.black : R.color.dark_grey);
            String withAddress1 = filteredDealerName2 + orEmpty(address1);
            // Example: an address1 of three spaces trims to an empty string, so the length is 0
            // and the address view is hidden.
            boolean addressInvisible = length == 0;
            String withSeparator = withAddress1 + ", ";
            if ((flags & 3L) != 0L) {
                // Bit 2048 (hidden) or 1024 (shown) records the visibility branch in the local
                // flags.
                flags |= addressInvisible ? 2048L : 1024L;
            }
            // 4 is View.INVISIBLE, which keeps the view's space in the layout, and 0 is
            // View.VISIBLE.
            addressVisibilityId = addressInvisible ? 4 : 0;
            // The address is built as dealerName, ", ", address1, ", ", address2, ", ", address3.
            // A missing piece is shown as an empty string.
            fullAddress = withSeparator + orEmpty(address2) + ", " + orEmpty(address3);
        } else {
            // These zeros only meet Java's definite-assignment rule; with mask 3 clear, the update
            // block below is skipped.
            addressVisibilityId = 0;
            addressColorRes = 0;
            dealerColorRes = 0;
            openingCircleColor = 0;
            fullAddress = null;
            opening = null;
            closing = null;
            closingColorRes = 0;
            closingCircleColor = 0;
        }
        // Every view is written on each qualifying pass, whether or not its own value changed.
        if ((flags & 3L) != 0L) {
            this.startCircle.setCircle_color(openingCircleColor);
            this.endCircle.setCircle_color(closingCircleColor);
            // The title view shows the opening date through setDateText, and the detail view below
            // shows the closing date.
            ViewBindings.setDateText(this.titleView, opening);
            ViewBindings.setAddressText(this.subtitleView, fullAddress);
            this.subtitleView.setTextColor(addressColorRes);
            // Applies the 0 or 4 chosen from the trimmed first address line.
            this.subtitleView.setVisibility(addressVisibilityId);
            this.statusView.setTextColor(dealerColorRes);
            this.dateView.setTextColor(closingColorRes);
            ViewBindings.setDateText(this.detailView, closing);
        }
    }

    private static String orEmpty(String value) {
        // Maps null to an empty string so string concatenation never inserts the text "null".
        return value != null ? value : "";
    }
}
