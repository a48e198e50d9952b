/*
 * Maps a CardView root and sixteen id-mapped views into seventeen slots. The private constructor
 * passes five of them to the superclass, clears the root's tag and registers this binding on the
 * root. No variables are bound, so invalidateAll, hasPendingBindings and executeBindings only set,
 * test and clear a pending flag under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsator.rewards.R;

public final class SupportContactBinding extends ListItemBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    public SupportContactBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: 0 for the root CardView and 1 to 16 for the ids listed below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvClose, 1);
        sViewsWithIds.put(R.id.tvSupportLabel, 2);
        sViewsWithIds.put(R.id.tvAssistent, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.view, 5);
        sViewsWithIds.put(R.id.tvEmailLabel, 6);
        sViewsWithIds.put(R.id.tvEmail, 7);
        sViewsWithIds.put(R.id.mailIcon, 8);
        sViewsWithIds.put(R.id.view2, 9);
        sViewsWithIds.put(R.id.tvVisitWebsiteLabel, 10);
        sViewsWithIds.put(R.id.tvVisitWebsite, 11);
        sViewsWithIds.put(R.id.websiteIcon, 12);
        sViewsWithIds.put(R.id.view3, 13);
        sViewsWithIds.put(R.id.tvSmsLabel, 14);
        sViewsWithIds.put(R.id.tvMessageText, 15);
        sViewsWithIds.put(R.id.messageIcon, 16);
    }

    private SupportContactBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is the superclass's: slots 8, 16, 4, 1 and then 7, that is two image
        // views, the recycler view, another image view and a text view.
        super(bindingComponent, root, (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[16],
                (RecyclerView) bindings[4], (AppCompatImageView) bindings[1], (TextView) bindings[7]);
        ((CardView) bindings[0]).setTag(null);
        // Registering under R.id.dataBinding lets DataBindingUtil.getBinding on the root return
        // this instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all a rebind does here, because no expressions are bound.
            mDirtyFlags = 0;
        }
    }
}
