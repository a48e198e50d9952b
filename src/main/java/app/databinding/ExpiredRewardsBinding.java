/*
 * Concrete binding for an expired-rewards layout that has views but no bound variables. The
 * constructor maps eight slots: the ConstraintLayout root at 0 and seven views by id through
 * VIEW_IDS. It passes the RecyclerView (slot 5) and the tvCount text (slot 3) to the superclass,
 * then registers itself on the root and marks itself dirty. executeBindings writes nothing to the
 * views; it only clears the flags that invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsator.rewards.R;

public final class ExpiredRewardsBinding extends RecyclerTextBinding2  {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.cardExpireMain, 1);
        VIEW_IDS.put(R.id.points_status, 2);
        VIEW_IDS.put(R.id.tvCount, 3);
        VIEW_IDS.put(R.id.tvDate, 4);
        VIEW_IDS.put(R.id.recyclerExpireRedeemed, 5);
        VIEW_IDS.put(R.id.tvOops, 6);
        VIEW_IDS.put(R.id.tvNoData, 7);
    }
    public long mDirtyFlags = -1L;

    public ExpiredRewardsBinding(DataBindingComponent bindingComponent, View root) {
        // The count 8 is one more than the highest slot in VIEW_IDS (7), since slot 0 holds the
        // root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, VIEW_IDS));
    }
    private ExpiredRewardsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the list first and the count text second, which is why slot 5 comes
        // before slot 3.
        super(bindingComponent, root
            , (RecyclerView) bindings[5]
            , (TextView) bindings[3]
            );
        CardView cardExpireMain = (CardView) bindings[1];
        TextView pointsStatus = (TextView) bindings[2];
        TextView dateText = (TextView) bindings[4];
        TextView noDataText = (TextView) bindings[7];
        TextView oopsText = (TextView) bindings[6];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // After invalidateAll(), only bit 0x1 is set.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit makes hasPendingBindings() report pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
}
