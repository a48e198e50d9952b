/*
 * Concrete binding for a card with a close icon, an icon, a title and two text lines. It resolves
 * the layout's views into a slot array and hands two of them to the IconTitleBinding parent. It
 * binds no data, so its dirty-flag methods only track whether a pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixsator.rewards.R;

public final class CardTitleBinding extends IconTitleBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Maps view ids to slots 1–5 of the array that mapBindings fills. Slot 0 is the root, so
        // the array needs 6 entries.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.imageClose, 1);
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.Title, 3);
        sViewsWithIds.put(R.id.tv_line_one, 4);
        sViewsWithIds.put(R.id.tv_line_two, 5);
    }

    public CardTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }

    private CardTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Per the id table, slot 5 is tv_line_two and slot 1 is imageClose.
        super(view, (TextView) bindings[5], (AppCompatImageView) bindings[1], bindingComponent);
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound; the pass only clears the pending state that invalidateAll set to
            // 1.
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
}
