/*
 * Maps a two-slot tree with the label text view in slot 1, passes that view to the base class, and
 * registers the binding on the root. A first pass is requested from the constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixsator.rewards.R;

/**
 * Layout with no bound variables. The only dirty bit is the full-rebind bit, so executeBindings() just clears
 * it.
 */
public final class TextDropDownBinding extends TextDropDownBindingBase {
    /**
     * Gives the label view slot 1; slot 0 is the root layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.txtDropDownLabel, 1);
    }

    public TextDropDownBinding(DataBindingComponent bindingComponent, View view) {
        // Two slots: the root and the label.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, sViewsWithIds));
    }

    private TextDropDownBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        // The label comes from the id map, not from a binding tag, so its tag is left as it is.
        super(bindingComponent, view, (TextView) views[1]);
        ((ConstraintLayout) views[0]).setTag(null);
        // Lets the library return this binding for the root view later.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A pass clears this bit without touching the label.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
