/*
 * Binds the profile layout, whose views carry no bound data, so the class only locates views and
 * tracks a dirty flag. The constructor maps 25 slots from the root, passes thirteen of them to the
 * base class in its parameter order, registers itself on the root and invalidates. executeBindings
 * has nothing to write and just clears the flag, so after the first pass hasPendingBindings
 * returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsator.rewards.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ProfileBinding extends ProfileCardBinding {

    /**
     * Gives each id-bearing child its slot in the mapped array, 1 to 24, and leaves slot 0 for the
     * NestedScrollView root.
     */
    public static final SparseIntArray sViewsWithIds;

    
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_profile_image, 1);
        sViewsWithIds.put(R.id.cl_profile, 2);
        sViewsWithIds.put(R.id.text_edit_profile, 3);
        sViewsWithIds.put(R.id.image_profile, 4);
        sViewsWithIds.put(R.id.editIcon, 5);
        sViewsWithIds.put(R.id.text_name_profile, 6);
        sViewsWithIds.put(R.id.text_mobile_profile, 7);
        sViewsWithIds.put(R.id.text_email_profile, 8);
        sViewsWithIds.put(R.id.label_text_address, 9);
        sViewsWithIds.put(R.id.label_home_profile, 10);
        sViewsWithIds.put(R.id.text_profile_address, 11);
        sViewsWithIds.put(R.id.label_office_profile, 12);
        sViewsWithIds.put(R.id.text_profile_office_address, 13);
        sViewsWithIds.put(R.id.prod_stage_differentiate_line, 14);
        sViewsWithIds.put(R.id.card_profile_cars, 15);
        sViewsWithIds.put(R.id.text_view_all_cars, 16);
        sViewsWithIds.put(R.id.label_text_mycar, 17);
        sViewsWithIds.put(R.id.recycler_cars_profile, 18);
        sViewsWithIds.put(R.id.card_document, 19);
        sViewsWithIds.put(R.id.label_profile_mydocument, 20);
        sViewsWithIds.put(R.id.image_profile_mydocument_arrow, 21);
        sViewsWithIds.put(R.id.card_emergency_contact, 22);
        sViewsWithIds.put(R.id.label_profile_eContact, 23);
        sViewsWithIds.put(R.id.image_profile_eContact_arrow, 24);
    }

    public long mDirtyFlags;

    public ProfileBinding(DataBindingComponent bindingComponent, View root) {
        // 25 is one slot for the root plus 24 for the ids listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }

    private ProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 2, 9, 10, 12, 15, 17, 20, 21, 23 and 24 are found by mapBindings but not kept.
        // Among them are the cards for the profile image and the cars, and the section labels.
        super(bindingComponent, root, (CardView) bindings[19], (CardView) bindings[22], (ImageButton) bindings[5],
                (CircleImageView) bindings[4], (View) bindings[14], (RecyclerView) bindings[18], (TextView) bindings[3],
                (TextView) bindings[8], (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[11],
                (TextView) bindings[13], (TextView) bindings[16]);
        this.mDirtyFlags = -1;
        ((NestedScrollView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this binding uses; once set, hasPendingBindings returns true
            // until the next executeBindings.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No views depend on data, so a rebind does nothing beyond clearing the pending flag.
            this.mDirtyFlags = 0;
        }
    }
}
