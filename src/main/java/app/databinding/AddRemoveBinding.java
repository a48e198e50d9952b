/*
 * Binds a title string and a selected flag onto a row with an icon and a text view, using a
 * dirty-bit scheme. Each setter stores its value, sets one bit, notifies observers and requests a
 * rebind. executeBindings then takes and clears the bits under the lock and updates only the views
 * whose inputs changed. Bit 1 marks the title, bit 2 the flag and bit 4 a full invalidation, so
 * the first pass after construction refreshes both views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.listeners.ViewBindings;

import com.ixsator.rewards.R;

public final class AddRemoveBinding extends FlagBinding {

    /**
     * Pending-change bits; this class reads and resets them only inside synchronized blocks, so a
     * setter's bit is not lost between the read and the reset in executeBindings.
     */
    public long mDirtyFlags;
    public final TextView titleView;

    public AddRemoveBinding(DataBindingComponent bindingComponent, View root) {
        // In the mapped array, slot 0 is the root layout, slot 1 the title text and slot 2 the
        // icon.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private AddRemoveBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[2]);
        this.mDirtyFlags = -1;
        this.iconView.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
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
        int flagIcon;
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String title = this.titleValue;
        Boolean selected = this.flagValue;
        // Mask 6 tests bit 2 (flag) or bit 4 (all). For example, after only setTitle, j is 1, so
        // this is 0 and the icon is left alone.
        long j2 = j & 6;
        if (j2 != 0) {
            // A null flag unboxes to false, which picks the add icon.
            boolean unbox = safeUnbox(selected);
            if (j2 != 0) {
                if (unbox) {
                    j |= 16;
                } else {
                    j |= 8;
                }
            }
            flagIcon = unbox ? R.drawable.ic_remove_black_24dp : R.drawable.ic_add_nexa;
        } else {
            flagIcon = 0;
        }
        if ((j & 6) != 0) {
            ViewBindings.setImage(this.iconView, flagIcon);
        }
        // Mask 5 tests bit 1 (title) or bit 4 (all).
        if ((j & 5) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }

    @Override
    public final void setSelected(Boolean flagValue) {
        this.flagValue = flagValue;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setTitle(String titleValue) {
        this.titleValue = titleValue;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyChange();
        requestRebind();
    }

}
