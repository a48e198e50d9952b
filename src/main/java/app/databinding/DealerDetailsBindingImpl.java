/*
 * Fills a dealer row from a dealer model with three texts: the manager name, the location name and
 * one joined address line. setDealer stores the model, sets bit 0x1 and asks for a rebind, while
 * invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the lock. If either
 * bit is set, it reads the model, builds the address and writes all three texts. Bits 0x4 to 0x80
 * are set only in the local copy, to record which address parts were null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixsator.rewards.R;
import com.ixsator.rewards.data_model.MIDealerModel;

import app.listeners.ViewBindings;

public final class DealerDetailsBindingImpl extends DealerDetailsBinding  {

    // View ids mapped to their binding indexes
    public static final SparseIntArray viewIndexes;
    /**
     * Every bit starts set, so hasPendingBindings is true until the first executeBindings.
     */
    public long dirtyFlags = -1L;
    /**
     * Filled from binding slot 3. That slot is absent from viewIndexes, so it is found through its
     * layout tag.
     */
    public final TextView managerView;

    static {
        viewIndexes = new SparseIntArray();
        // Only slots 4 to 6 are found by id. Slots 1 to 3 are filled from the layout's binding
        // tags.
        viewIndexes.put(R.id.tvContactPersonLabel, 4);
        viewIndexes.put(R.id.dealerEmail, 5);
        viewIndexes.put(R.id.dealerCall, 6);
    }

    public DealerDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: slot 0 is the root CardView, slots 1 to 3 are the tagged text views, and
        // slots 4 to 6 are the id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIndexes));
    }

    private DealerDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 is the call button, slot 5 the email button, slot 2 the address text and slot 1
        // the location text, in the order the parent constructor takes them.
        super(root, (ImageView) bindings[6], (ImageView) bindings[5], (TextView) bindings[2],
                (TextView) bindings[1], bindingComponent);

        TextView contractPersonMsg = (TextView) bindings[4];

        // Clears the binding tags of the tagged views now that they have been mapped.
        addressView.setTag(null);
        locationView.setTag(null);
        CardView rootLayout = (CardView) bindings[0];
        rootLayout.setTag(null);
        managerView = (TextView) bindings[3];
        managerView.setTag(null);

        root.setTag(R.id.dataBinding, this);

        // Marks the binding dirty so the first pass writes all the texts.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlagsLocal;

        // Copies and resets the flags under the lock. A setter called during the pass then marks a
        // new pass instead of being lost.
        synchronized (this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }

        MIDealerModel dealerMdl = this.mDealer;
        // Either a new dealer (0x1) or a full invalidate (0x2) means the texts must be recomputed.
        long dealerDirty = dirtyFlagsLocal & 0x3L;
        String managerText;
        String locationText;
        String address3;
        String p1;
        boolean address3Null;
        boolean address2Null;
        boolean pinNull;
        String address2;
        String pin;

        if (dealerDirty != 0L) {
            String dealerAddress;
            // A null model leaves every part null. This later produces an empty address and null
            // location and manager texts.
            if (dealerMdl != null){
                managerText = dealerMdl.getINS_MGR_NAME();
                locationText = dealerMdl.getLOCATION_NAME();

                dealerAddress =  dealerMdl.getADDRESS1();
                address2 = dealerMdl.getADDRESS2();
                pin = dealerMdl.getPIN();
                address3 = dealerMdl.getADDRESS3();
            } else {
                address3 = null;
                managerText = null;
                locationText = null;
                dealerAddress = null;
                address2 = null;
                pin = null;
            }

            p1 = dealerAddress == null ? "" : dealerAddress + ", ";
            address2Null = address2 == null;
            pinNull = pin == null;
            address3Null = address3 == null;

            if (dealerDirty != 0L) {
                if (address2Null) {
                    dirtyFlagsLocal |= 0x80L;
                } else {
                    dirtyFlagsLocal |= 0x40L;
                }
            }

            if ((dirtyFlagsLocal & 0x3L) != 0) {
                if (pinNull) {
                    dirtyFlagsLocal |= 0x8L;
                } else {
                    dirtyFlagsLocal |= 0x4L;
                }
            }

            if ((dirtyFlagsLocal & 0x3L) != 0) {
                if (address3Null) {
                    dirtyFlagsLocal |= 0x20L;
                } else {
                    dirtyFlagsLocal |= 0x10L;
                }
            }

        } else {
            // No dealer change is pending, and the writes at the end are skipped by the same mask.
            address3 = null;
            managerText = null;
            locationText = null;
            pinNull = false;
            address3Null = false;
            pin = null;
            address2Null = false;
            p1 = null;
            address2 = null;
        }

        long bindDirty = dirtyFlagsLocal & 0x3L;
        if (bindDirty != 0L) {
            // A missing pin becomes empty, so the joined text never ends with the word null from
            // string concatenation.
            if (pinNull) {
                pin = "";
            }
        } else {
            pin = null;
        }

        String p3 = (dirtyFlagsLocal & 0x10L) != 0L ? address3 + ", " : null;
        String p2a = (dirtyFlagsLocal & 0x40L) != 0L ? address2 + ", " : null;

        // Joins the address lines that are present and the pin into one text
        String fullAddress;
        if (bindDirty != 0L) {
            String address3Flag = address3Null ? "" : p3;
            // Example: ADDRESS1 "A", ADDRESS2 "B", ADDRESS3 null and PIN "123" give "A, B, 123". A
            // null model makes every part empty, which gives "".
            fullAddress = p1 + (address2Null ? "" : p2a) + address3Flag + pin;
        } else {
            fullAddress = null;
        }

        if (bindDirty != 0L) {
            // All three texts go through the app's ViewBindings.setTextOrDefault, and only when
            // bit 0x1 or 0x2 was pending.
            ViewBindings.setTextOrDefault(this.addressView, fullAddress);
            ViewBindings.setTextOrDefault(this.locationView, locationText);
            ViewBindings.setTextOrDefault(this.managerView, managerText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return (dirtyFlags != 0L);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is distinct from setDealer's bit, but it still passes the 0x3 test in
            // executeBindings.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void setDealer(MIDealerModel Dealer) {
        // The field is written before the flag is set, so the scheduled pass reads the new model.
        this.mDealer = Dealer;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // notifyChange informs observers of this binding. requestRebind schedules executeBindings.
        notifyChange();
        requestRebind();
    }

}
