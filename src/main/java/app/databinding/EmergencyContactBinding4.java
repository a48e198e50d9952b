/*
 * Shows one EmergencyContacts entry on a card with two texts and profile and option images found
 * by id. setContact stores the contact, sets bit 0x1 and requests a rebind, while invalidateAll
 * sets bit 0x2. When either bit is set, executeBindings reads MOB_PHONE and NAME, turns the phone
 * Long into a string and writes both texts.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.ixsator.rewards.R;
import com.ixsator.rewards.data_model.EmergencyContacts;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class EmergencyContactBinding4 extends app.databinding.EmergencyContactBinding3 {

    /**
     * Only the two images are found by id; slots 1 and 2, the texts, come from tagged views in the
     * layout, and slot 0 is the card.
     */
    public static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    static {
        viewIds.put(R.id.image_profile, 3);
        viewIds.put(R.id.image_option, 4);
    }

    // state
    public long mDirtyFlags = -1L;

    public EmergencyContactBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    private EmergencyContactBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
        this.nameView.setTag(null);
        this.phoneView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void setContact(EmergencyContacts contact) {
        // Stored before flagging, so the next executeBindings() reads this contact.
        this.mContact = contact;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Flags are copied and cleared in one lock, so a setContact arriving mid-pass sets a new
        // bit and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Long contactMOB_PHONE = null;
        java.lang.String contactMOB_PHONEToString = null;
        java.lang.String contactNAME = null;
        com.ixsator.rewards.data_model.EmergencyContacts contact = this.mContact;

        // A new contact (0x1) and a full rebind (0x2) share this mask, so both lead to the same
        // reads and writes.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null contact leaves both values null, so both views receive null text.
                if (contact != null) {
                    // read contact.MOB_PHONE
                    contactMOB_PHONE = contact.getMOB_PHONE();
                    // read contact.NAME
                    contactNAME = contact.getNAME();
                }
                // read contact.MOB_PHONE == null ? null : contact.MOB_PHONE.toString()
                contactMOB_PHONEToString = (contactMOB_PHONE == null) ? null : contactMOB_PHONE.toString();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // nameView receives the phone string and phoneView the name, as written.
            TextViewBindingAdapter.setText(this.nameView, contactMOB_PHONEToString);
            TextViewBindingAdapter.setText(this.phoneView, contactNAME);
        }
    }
}
