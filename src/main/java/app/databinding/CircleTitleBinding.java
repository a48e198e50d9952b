/*
 * Binds one String variable into a TextView inside a ConstraintLayout root. setText stores the
 * string, marks bit 0 dirty and asks the library to schedule a rebind. executeBindings later takes
 * and clears the flags under the lock and pushes the stored text into the view. The constructor
 * maps the layout's views into a three-slot array, hands the TextView to the superclass, records
 * itself on the root and calls invalidateAll, so the first pass always writes the text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixsator.rewards.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
public final class CircleTitleBinding extends TextBinding {
    /**
     * Maps the untagged image_circle view to slot 2 of the array that mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_circle, 2);
    }

    // Bit 0: text changed, bit 1: full rebind requested
    public long dirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        long localDirtyFlags;
        // Snapshot and clear happen under one lock, so a setText arriving after this point sets
        // bit 0 again and triggers another pass instead of being lost.
        synchronized (this) {
            localDirtyFlags = dirtyFlags;
            dirtyFlags = 0L;
        }

        String localText = this.mText;

        // Mask 3 covers both bits: after setText the flags are 1, after construction 2, and 1 & 3
        // or 2 & 3 is non-zero, so the text is written, null included.
        if ((localDirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(this.textView, localText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    public CircleTitleBinding(DataBindingComponent bindingComponent, View root) {
        // Slots: 0 is the root, 1 is the TextView, 2 is image_circle.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private CircleTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.textView.setTag(null);
        // Lets the library's binding lookup on the root return this instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setText(String text) {
        // The text is stored before the flag is set, so a pass that sees bit 0 also reads the new
        // value.
        this.mText = text;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyChange();
        super.requestRebind();
    }
}
