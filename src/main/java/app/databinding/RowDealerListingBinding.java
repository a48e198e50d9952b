/*
 * Binds a DealerLocatorModel to a dealer list row. setModel stores the model, sets dirty bit 1 and
 * requests a rebind, while invalidateAll sets bit 2. executeBindings takes and clears the flags
 * under the lock. If either bit is set, it derives the name, address, distance text, type label,
 * visibilities and icon from the model and writes them to the views. Bits 4 to 2048 record which
 * branch each derived value took; only bit 512 is read back, for the distance text.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.listeners.ViewBindings;

import com.ixsator.rewards.R;
import com.ixsator.rewards.data_model.DealerLocatorModel;

public final class RowDealerListingBinding extends DealerLocatorBinding2 {
    /**
     * Bit 1 means the model changed and bit 2 means invalidateAll. Both are tested together
     * through the mask 3.
     */
    public long dirtyFlags;

    public RowDealerListingBinding(DataBindingComponent bindingComponent, View view) {
        // No id map is passed, so all seven slots come from binding tags: 0 root card, 1 status, 2
        // distance, 3 type, 4 icon, 5 name, 6 address.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, null));
    }

    // Views are mapped once before the superclass constructor runs
    private RowDealerListingBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[6], (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[1], (ImageView) bindings[4]);
        this.dirtyFlags = -1L;
        // Clears the tags data binding used to locate each view.
        this.addressView.setTag(null);
        this.distanceView.setTag(null);
        this.nameView.setTag(null);
        this.typeView.setTag(null);
        this.statusView.setTag(null);
        this.iconView.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // app.databinding.DealerLocatorBinding2
    public void setModel(DealerLocatorModel dealerLocatorModel) {
        this.mModel = dealerLocatorModel;
        synchronized (this) {
            // OR keeps a pending bit 2, so a model change cannot erase an outstanding invalidate.
            this.dirtyFlags |= 1;
        }
        // Notifies observers registered on this binding, then schedules executeBindings.
        notifyChange();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // Copying and clearing under the lock means a setModel arriving during the pass sets a
            // fresh bit and schedules another pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DealerLocatorModel dealerLocatorModel = this.mModel;
        long modelChanged = flags & 3;
        String dealerName;
        String address;
        String typeLabel;
        Float distance;
        int iconRes;
        int hasDistance;
        int distanceVisibility;
        int typeVisibility;
        if (modelChanged != 0) {
            boolean selected;
            Integer dealerType;
            // A null model binds null text, the unselected icon and no distance.
            if (dealerLocatorModel != null) {
                dealerName = dealerLocatorModel.getDEALER_NAME();
                address = dealerLocatorModel.getDLR_ADDRESS();
                selected = dealerLocatorModel.getSelected();
                distance = dealerLocatorModel.getDISTANCE();
                dealerType = dealerLocatorModel.getDealerType();
            } else {
                dealerName = null;
                address = null;
                selected = false;
                distance = null;
                dealerType = null;
            }
            if (modelChanged != 0) {
                flags |= selected ? 128L : 64L;
            }
            // Example: selected true gives ic_dealer_selected; false, including a null model,
            // gives ic_dealer_unselected.
            iconRes = selected ? R.drawable.ic_dealer_selected : R.drawable.ic_dealer_unselected;
            hasDistance = distance != null ? 1 : 0;
            // safeUnbox() turns the Integer into an int; a null dealerType is handled inside safeUnbox, which is
            // not shown here.
            int type = safeUnbox(dealerType);
            if ((flags & 3) != 0) {
                flags |= hasDistance != 0 ? 512L : 256L;
            }
            // Type 2 marks the last visited dealer and type 0 the default type. Any other value,
            // for example 1, is neither.
            int lastVisited = type == 2 ? 1 : 0;
            int defaultType = type == 0 ? 1 : 0;
            if ((flags & 3) != 0) {
                flags = lastVisited != 0 ? flags | 2048 : flags | 1024;
            }
            if ((flags & 3) != 0) {
                flags = defaultType != 0 ? flags | 8 | 32 : flags | 4 | 16;
            }
            // Type 2 reads "Last Visited Dealer"; every other type, including 0 and 1, reads
            // "Preferred Dealer".
            typeLabel = lastVisited != 0 ? "Last Visited Dealer" : "Preferred Dealer";
            // 0 is View.VISIBLE and 4 is View.INVISIBLE. Type 0 shows the distance and hides the
            // type label, any other type does the reverse, and the hidden view keeps its space in
            // the row.
            distanceVisibility = defaultType != 0 ? 0 : 4;
            typeVisibility = defaultType != 0 ? 4 : 0;
        } else {
            dealerName = null;
            address = null;
            typeLabel = null;
            distance = null;
            iconRes = 0;
            hasDistance = 0;
            distanceVisibility = 0;
            typeVisibility = 0;
        }
        // flag 512 is set only when a distance is known
        String distanceText = (flags & 512) != 0 ? String.format("%.2f", distance) + " km" : null;
        // Example: a distance of 3.456 becomes "3.46 km" (two decimals, default locale), and no
        // distance becomes "0.0 km". With neither bit set the text stays null and nothing is
        // written.
        if ((flags & 3) != 0) {
            if (hasDistance == 0) {
                distanceText = "0.0 km";
            }
        } else {
            distanceText = null;
        }
        // Views change only in a pass after setModel or invalidateAll; otherwise the row keeps its
        // previous content.
        if ((flags & 3) != 0) {
            ViewBindings.setTextOrDefault(this.addressView, address);
            TextViewBindingAdapter.setText(this.distanceView, distanceText);
            this.distanceView.setVisibility(distanceVisibility);
            ViewBindings.setTextOrDefault(this.nameView, dealerName);
            TextViewBindingAdapter.setText(this.typeView, typeLabel);
            this.typeView.setVisibility(typeVisibility);
            // The status view receives the whole model, possibly null, rather than a derived
            // string.
            ViewBindings.setDealerTypeLabel(this.statusView, dealerLocatorModel);
            ViewBindings.setImage(this.iconView, iconRes);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR, so every pending bit is replaced by 2, which the mask 3 still
            // treats as a full rebind.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }
}
