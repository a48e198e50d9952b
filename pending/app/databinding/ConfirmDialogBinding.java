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
 * Dialog layout with no bound variables. Bit 1 is the only dirty bit, and A() just clears it.
 */
public final class ConfirmDialogBinding extends ConfirmDialogBindingBase {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // The guideline, the title and both buttons are looked up by id at slots 1 to 4. The
        // CardView root takes slot 0.
        sViewsWithIds.put(R.ViewIds.guidCenter, 1);
        sViewsWithIds.put(R.ViewIds.title, 2);
        sViewsWithIds.put(R.ViewIds.btnNo, 3);
        sViewsWithIds.put(R.ViewIds.btnYes, 4);
    }

    public ConfirmDialogBinding(DataBindingComponent bindingComponent, View view) {
        // Five slots, matching the highest index 4 plus one.
        Object[] views = ViewDataBinding.K(bindingComponent, view, 5, null, sViewsWithIds);
        TextView btnNo = (TextView) views[3];
        TextView btnYes = (TextView) views[4];
        // The guideline is only cast here and is not passed to the base class.
        Guideline guidCenter = (Guideline) views[1];
        super(bindingComponent, view, btnNo, btnYes, (TextView) views[2]);
        ((CardView) views[0]).setTag(null);
        view.setTag(R.ViewIds.dataBinding, this);
        I();
    }

    @Override
    public final void A() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean G() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void I() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        L();
    }
}
