/*
 * Binds a nullable Boolean checked value to the visibility of messageText in a heading layout that
 * also has a back button. setChecked stores the value and raises bit 0x1, and invalidateAll raises
 * bit 0x4. executeBindings acts when either bit is set, which is the 0x5 mask.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixsator.rewards.R;

/**
 * Shows messageText only while the checked flag is true and hides it with GONE otherwise.
 */
public final class ProfileHeadingBinding extends ImageActionBinding2  {

    /**
     * Only the back button (slot 2) and the heading text (slot 3) are found by ID. Slot 1 is found
     * by layout tag and passed up as the TextView.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.text_profile_heading, 3);
    }

    public ProfileHeadingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ProfileHeadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is passed before slot 1 to match the parent's ImageButton-then-TextView parameter
        // order.
        super(bindingComponent, root
            , (ImageButton) bindings[2]
            , (TextView) bindings[1]
            );
        this.messageText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Here the full-refresh bit is 0x4, not 0x2; the 0x5 mask in executeBindings
                // covers it together with the checked bit 0x1.
                mDirtyFlags = 0x4L;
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
    public final void setChecked(Boolean checked) {
        // The value is kept in the field named selected, which is where executeBindings reads it
        // back from.
        this.selected = checked;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyChange();
        requestRebind();
    }

    /**
     * refresh does nothing in this binding.
     */
    @Override
    public final void refresh() {}

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean checked = this.selected;
        // 0 equals View.VISIBLE, so the text stays visible unless the unboxed flag is false.
        int checkedViewVisibleViewGone = 0;

        // safeUnbox turns null into false, so null and FALSE both hide the text. Example: checked
        // = TRUE keeps visibility 0 (VISIBLE), while checked = null gives View.GONE.
        if ((dirtyFlags & 0x5L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(checked)
                boolean androidxDatabindingViewDataBindingSafeUnboxChecked = ViewDataBinding.safeUnbox(checked);
            if((dirtyFlags & 0x5L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxChecked) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // the text is only shown while checked
                if (!androidxDatabindingViewDataBindingSafeUnboxChecked) {
                    checkedViewVisibleViewGone = View.GONE;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Visibility is applied only on passes where bit 0x1 or 0x4 was set; otherwise the
            // view keeps its current visibility.
            this.messageText.setVisibility(checkedViewVisibleViewGone);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
