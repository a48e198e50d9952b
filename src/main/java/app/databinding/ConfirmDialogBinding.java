/*
 * Maps a five-slot dialog tree: the no button, yes button and title go to the base class in that
 * order, while the guideline and the card root are only cast to check their types. The constructor
 * registers the binding on the root and requests a first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixsator.rewards.R;

/**
 * Dialog layout with no bound variables. Bit 1 is the only dirty bit, and executeBindings() just clears it.
 */
public final class ConfirmDialogBinding extends ConfirmDialogBindingBase {
    /**
     * Slots 1 to 4 are the guideline, title, no and yes views; slot 0 is the card root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.guidCenter, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.btnNo, 3);
        sViewsWithIds.put(R.id.btnYes, 4);
    }

    public ConfirmDialogBinding(DataBindingComponent bindingComponent, View view) {
        // Five slots: the root plus the four mapped ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    private ConfirmDialogBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        // Slot 3 is the no button, slot 4 the yes button and slot 2 the title.
        super(bindingComponent, view, (TextView) views[3], (TextView) views[4], (TextView) views[2]);
        Guideline guidCenter = (Guideline) views[1];
        ((CardView) views[0]).setTag(null);
        // Stores the binding on the root view under the dataBinding id.
        view.setTag(R.id.dataBinding, this);
        // Raises bit 1 so hasPendingBindings() is true until the first pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
