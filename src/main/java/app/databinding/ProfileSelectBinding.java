/*
 * Binds a nullable Boolean to whether the action button on a profile-selection screen is enabled;
 * the button and the profiles RecyclerView come from the layout. setSelected stores the value in
 * enabledFlag and raises bit 0x1, and invalidateAll raises bit 0x2. When either bit is set,
 * executeBindings unboxes the value and calls setEnabled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.ixsator.rewards.R;

public final class ProfileSelectBinding extends ToggleButtonBinding {

    /**
     * Slot 1 is missing from this map because the action button is found by its layout tag; the
     * IDs fill slots 2 to 6, and slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerLayout, 2);
        sViewsWithIds.put(R.id.name_textView, 3);
        sViewsWithIds.put(R.id.select_profile_textView, 4);
        sViewsWithIds.put(R.id.recycler_login_profiles, 5);
        sViewsWithIds.put(R.id.tv_update_to_click_here, 6);
    }

    public ProfileSelectBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ProfileSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The button from slot 1 and the profiles list from slot 5 are passed up in the parent's
        // parameter order.
        super(bindingComponent, root
            , (MaterialButton) bindings[1]
            , (RecyclerView) bindings[5]
            );
        // Clears the tag that mapBindings used to find the button, leaving the view's tag free.
        this.actionButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with 0x2, which the 0x3 mask still catches.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public final void setSelected(Boolean selected) {
        // The value goes into enabledFlag, not into a field named selected; executeBindings reads
        // enabledFlag.
        this.enabledFlag = selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean enabledFlag = this.enabledFlag;
        // The false default is never applied, because the button is updated only under the same
        // 0x3 mask that reassigns this variable.
        boolean androidxDatabindingViewDataBindingSafeUnboxEnabledFlag = false;

        // safeUnbox turns null into false. Example: setSelected(null) disables the button, and
        // setSelected(TRUE) enables it.
        if ((dirtyFlags & 0x3L) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(enabledFlag)
                    androidxDatabindingViewDataBindingSafeUnboxEnabledFlag = ViewDataBinding.safeUnbox(enabledFlag);
                if((dirtyFlags & 0x3L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxEnabledFlag) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs on every dirty pass, including the one requested by the constructor's
            // invalidateAll, so the button's enabled state follows the last bound value.
            this.actionButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxEnabledFlag);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selected
        flag 1 (0x2L): null
    flag mapping end*/
}
