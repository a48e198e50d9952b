/*
 * Binds a check-mark row made of a ConstraintLayout with an image and two texts. invalidateAll()
 * raises a dirty flag and requests a rebind. executeBindings() then swaps the flags for zero under
 * a lock and, if bit 1 or 2 was set, shows the check-mark drawable and clears both texts.
 * hasPendingBindings() reports whether any flag is still set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.ixsator.rewards.R;

import app.listeners.ViewBindings;
import androidx.databinding.adapters.TextViewBindingAdapter;
public final class CheckMarkBinding extends CheckMarkBaseBinding {
    /**
     * Starts with every bit set, so the binding counts as pending even before invalidateAll()
     * first runs.
     */
    public long mDirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        int image;
        // The flags are read and reset together under the lock, so a flag raised by another thread
        // while binding runs survives for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // invalidateAll() sets bit 2, so after it the image is ic_check_mark; with neither bit 1
        // nor bit 2 set the id stays 0 and nothing is written below.
        if ((dirtyFlags & 3L) != 0) {
            if ((dirtyFlags & 3L) != 0) {
                dirtyFlags |= 4L;
            }
            image = R.drawable.ic_check_mark;
        } else {
            image = 0;
        }
        if ((dirtyFlags & 3L) != 0) {
            ViewBindings.setImage((ImageView) this.checkMark, image);
            TextViewBindingAdapter.setText(this.titleView, null);
            TextViewBindingAdapter.setText(this.subtitleView, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if ((this.mDirtyFlags != 0L))
                return true;
            return false;
        }
    }

    // The layout's views are mapped once and handed to the private constructor.
    public CheckMarkBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private CheckMarkBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 3 of the mapped array hold the image and the two texts that the base stores,
        // and slot 0 is the root layout.
        super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        ((ImageView) this.checkMark).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The binding tags are cleared from the views, and the root instead carries this binding
        // under R.id.dataBinding so it can be found from the view.
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // invalidateAll() comes last, once every view is stored, so the first rebind has all its
        // targets.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }
}
