/*
 * Concrete binding for an editable e-mail row with verify, check, edit and submit buttons. It
 * finds the views through an id-to-slot table and passes five of them to the SearchBarBinding
 * parent. It binds no data, so its flag methods only record whether a pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.ixsator.rewards.R;

public final class EmailEditBinding extends SearchBarBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public EmailEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Seven slots: 0 for the root and 1–6 from the id table.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, sViewsWithIds));
    }

    private EmailEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots go in the parent's order: emailID (2), ib_check_jimny (4), ib_edit_jimny (5),
        // ib_verify_jimny (3), then submit (6). The container in slot 1 is looked up but not
        // passed on.
        super(bindingComponent, view, (EditText) bindings[2], (ImageButton) bindings[4], (ImageButton) bindings[5], (ImageButton) bindings[3], (MaterialButton) bindings[6]);
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Only clears the flag that invalidateAll set to 1; there is nothing to bind.
        synchronized (this) {
            this.mDirtyFlags = 0;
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
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.cl_email_editable, 1);
        sViewsWithIds.put(R.id.emailID, 2);
        sViewsWithIds.put(R.id.ib_verify_jimny, 3);
        sViewsWithIds.put(R.id.ib_check_jimny, 4);
        sViewsWithIds.put(R.id.ib_edit_jimny, 5);
        sViewsWithIds.put(R.id.submit, 6);
    }
}
