/*
 * Binds a card layout whose only bound value is a title string, shown in the subtitle text view.
 * setTitle stores the value and sets bit 1 in dirtyFlags, and invalidateAll sets bit 2.
 * executeBindings takes and clears the flags under the instance lock, then writes the title to the
 * view when either bit is set. The static table tells mapBindings which layout IDs fill which
 * slots of the six-entry bindings array that the constructors pass along.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixsator.rewards.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
public final class CompareAmountBinding extends TitledListBinding {

    /**
     * Maps layout view IDs to bindings-array slots 2 to 5. Slots 0 and 1, the root card and the
     * subtitle, are not listed here.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;


    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String compareAmountTitle = this.mTitle;
        // The mask 3 covers bit 1 from setTitle and bit 2 from invalidateAll. For example, the
        // flags are 2 after construction, so the title is still written, even when it is null.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, compareAmountTitle);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.premimumTitle, 2);
        sViewsWithIds.put(R.id.recyclerCompareAmountDetails, 3);
        sViewsWithIds.put(R.id.view, 4);
        sViewsWithIds.put(R.id.text_total, 5);
    }


    public CompareAmountBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private CompareAmountBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, ((androidx.recyclerview.widget.RecyclerView) bindings[3]), ((android.widget.TextView) bindings[1]));
        this.dirtyFlags = -1L;
        android.widget.TextView premimumTitle = (android.widget.TextView) bindings[2];
        android.widget.TextView textTotal = (android.widget.TextView) bindings[5];
        View divider = (View) bindings[4];


        final Object tmp = bindings[0];
        ((androidx.cardview.widget.CardView) tmp).setTag(null);
        this.subtitleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setTitle(String title) {
        this.mTitle = title;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyChange();
        requestRebind();
    }
}
