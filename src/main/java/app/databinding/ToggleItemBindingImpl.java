/*
 * Shows a label and an expand or collapse icon for one row. setLabel sets bit 0x1, setSelected
 * sets bit 0x2 and invalidateAll sets bit 0x4, and each requests a rebind. executeBindings takes
 * and clears the flags. It updates the icon when mask 0x6 matches and the text when mask 0x5
 * matches, so changing one value leaves the other view untouched.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixsator.rewards.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.listeners.ViewBindings;

public final class ToggleItemBindingImpl extends ToggleItemBinding  {

    /**
     * Every bit starts set, so a rebind is pending from creation.
     */
    public long dirtyFlags = -1L;
    public final TextView labelView;

    public ToggleItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There is no id table: slot 0 is the root, and slots 1 and 2 come from layout tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ToggleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2, the icon, goes to the parent. Slot 1, the label, is kept here.
        super(bindingComponent, root, (ImageView) bindings[2]);

        iconView.setTag(null);
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        labelView = (TextView) bindings[1];
        labelView.setTag(null);

        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlagsLocal;
        String labelFlag;
        Boolean selectedFlag;
        int t1a;
        boolean dynamicBoolean;
        // Starts at 0 and is replaced only when mask 0x6 matches. In every other case the icon is
        // not written.
        int resource = 0;

        synchronized (this) {
            dirtyFlagsLocal = dirtyFlags;
            // Resetting inside the lock means a setter called during the pass marks a new pass.
            dirtyFlags = 0;
        }

        labelFlag = this.mLabel;
        selectedFlag = this.mSelected;

        if ((dirtyFlagsLocal & 0x6L) != 0) {
            // safeUnbox turns a null selection into false, so a null value shows the expand icon.
            dynamicBoolean = ViewDataBinding.safeUnbox(selectedFlag);

            // In the local copy only, bit 0x10 records selected and bit 0x8 records unselected.
            if ((dirtyFlagsLocal & 0x6L) != 0) {
                if (dynamicBoolean) {
                    dirtyFlagsLocal |= 0x10L;
                } else {
                    dirtyFlagsLocal |= 0x8L;
                }
            }

            // Selected items show the collapse icon, the others the expand icon
            if (dynamicBoolean) {
                resource = R.drawable.ic_remove_black_24dp;
            } else {
                resource = R.drawable.ic_add_nexa;
            }
        }

        t1a = resource;

        if ((dirtyFlagsLocal & 0x6L) != 0) {
            // Runs only for a selection change or a full refresh, so the resource here always
            // comes from the branch above.
            ViewBindings.setImage(this.iconView, t1a);
        }

        // Example: setLabel alone leaves the flags at 0x1, so only the text updates. setSelected
        // alone gives 0x2, so only the icon updates.
        if ((dirtyFlagsLocal & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.labelView, labelFlag);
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
            // 0x4 lies in both masks, so a full refresh rewrites both the icon and the text.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final void setSelected(Boolean Selected) {
        this.mSelected = Selected;
        synchronized (this) {
            // Marks only the icon's bit, so the label is not rewritten.
            dirtyFlags |= 0x2L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setLabel(String Label) {
        this.mLabel = Label;
        synchronized (this) {
            // Marks only the text's bit, so the icon is not recomputed.
            dirtyFlags |= 0x1L;
        }
        notifyChange();
        requestRebind();
    }
}
