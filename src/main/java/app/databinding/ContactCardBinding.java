/*
 * Data binding for a contact screen whose layout binds no expressions. The constructor has
 * mapBindings fill a 15-slot array from viewIdMap and hands five of the located views to the
 * superclass: a button, two images and two text views. It then tags the root with this binding and
 * schedules a first pass. After that, a pass only clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixsator.rewards.R;

public final class ContactCardBinding extends ImageTextPanelBinding {

    /**
     * Maps each layout view id to its slot in the lookup array; the static block fills it, and
     * slot 0 is the root ConstraintLayout.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces it with 1
     * before any pass.
     */
    public long dirtyFlags = -1L;


    public ContactCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, (ViewDataBinding.IncludedLayouts) null, viewIdMap));
    }

    // The views are looked up once and handed on to the superclass.
    private ContactCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // By the static block's ids, slot 1 is iv_back, 14 image_call_Email, 9 image_call_no1, 8
        // text_call_no1_icol and 13 textEmail_iocl.
        super(root,
                (ImageButton) bindings[1],
                (ImageView) bindings[14],
                (ImageView) bindings[9],
                (TextView) bindings[8],
                (TextView) bindings[13],bindingComponent);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        requestRebind();
    }


    static {
        viewIdMap.put(R.id.iv_back, 1);
        viewIdMap.put(R.id.label_contact_msil, 2);
        viewIdMap.put(R.id.logo_msil, 3);
        viewIdMap.put(R.id.tvSupportLabel, 4);
        viewIdMap.put(R.id.card_call_assistance, 5);
        viewIdMap.put(R.id.label_call_assistance, 6);
        viewIdMap.put(R.id.tollFreeNumberLayout1, 7);
        viewIdMap.put(R.id.text_call_no1_icol, 8);
        viewIdMap.put(R.id.image_call_no1, 9);
        viewIdMap.put(R.id.card_email, 10);
        viewIdMap.put(R.id.label_email, 11);
        viewIdMap.put(R.id.emalLayout, 12);
        viewIdMap.put(R.id.textEmail_iocl, 13);
        viewIdMap.put(R.id.image_call_Email, 14);
    }
}
