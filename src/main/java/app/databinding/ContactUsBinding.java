/*
 * Binds the contact-us layout, which has no binding variables and only maps the layout's views
 * into typed ImageGridBinding fields. sViewsWithIds gives each view id a slot in the bindings
 * array, and the constructor casts six of those slots into superclass fields. With no expressions
 * to evaluate, executeBindings just clears the dirty flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.ixsator.rewards.R;

public final class ContactUsBinding extends ImageGridBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to a binding slot. Slot 0 is the root layout, so the ids start at 1,
        // and the array size of 17 covers slots 0 to 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.label_contact_msil, 2);
        sViewsWithIds.put(R.id.logo_msil, 3);
        sViewsWithIds.put(R.id.card_call_general, 4);
        sViewsWithIds.put(R.id.label_call_general, 5);
        sViewsWithIds.put(R.id.generalFreeNumberlayout, 6);
        sViewsWithIds.put(R.id.text_call_general, 7);
        sViewsWithIds.put(R.id.image_call_general, 8);
        sViewsWithIds.put(R.id.card_support, 9);
        sViewsWithIds.put(R.id.label_support, 10);
        sViewsWithIds.put(R.id.text_mail_general, 11);
        sViewsWithIds.put(R.id.support_icon, 12);
        sViewsWithIds.put(R.id.card_email, 13);
        sViewsWithIds.put(R.id.label_email, 14);
        sViewsWithIds.put(R.id.support_text, 15);
        sViewsWithIds.put(R.id.image_mail_general, 16);
    }

    public long mDirtyFlags = -1L;

    public ContactUsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private ContactUsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @Nullable Object[] bindings) {
        // Slots are passed in the superclass's order, not in id order: back 1, the call, mail and
        // support icons 8, 16 and 12, then the call and mail texts 7 and 11. The other mapped
        // views get no field.
        super(bindingComponent, root
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[8]
            , (AppCompatImageView) bindings[16]
            , (AppCompatImageView) bindings[12]
            , (TextView) bindings[7]
            , (TextView) bindings[11]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Storing the binding on the root lets it be fetched from the view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, and clearing the flag makes hasPendingBindings report
            // false afterwards.
            mDirtyFlags = 0;
        }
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
            // 0x1 is the only bit used here, and it marks a requested rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
