package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixsator.rewards.R;

/**
 * Cancel dialog with no bound variables. The accept, back and reject buttons are passed to the
 * base class.
 */
public final class CancelDialogBinding extends CancelDialogBindingBase {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // The back button, title, content and two actions are at slots 1 to 5, and the
        // NestedScrollView root is at 0.
        sViewsWithIds.put(R.ViewIds.btnBackCDP, 1);
        sViewsWithIds.put(R.ViewIds.title, 2);
        sViewsWithIds.put(R.ViewIds.tv_content, 3);
        sViewsWithIds.put(R.ViewIds.btnReject, 4);
        sViewsWithIds.put(R.ViewIds.btnAccept, 5);
    }

    public CancelDialogBinding(DataBindingComponent bindingComponent, View root) {
        Object[] views = ViewDataBinding.K(bindingComponent, root, 6, null, sViewsWithIds);
        AppCompatTextView acceptButton = (AppCompatTextView) views[5];
        AppCompatImageButton backButton = (AppCompatImageButton) views[1];
        AppCompatTextView rejectButton = (AppCompatTextView) views[4];
        // The title and content views are cast but not kept, so code that needs them must look
        // them up on the root.
        TextView titleView = (TextView) views[2];
        TextView contentView = (TextView) views[3];
        super(bindingComponent, root, acceptButton, backButton, rejectButton);
        ((NestedScrollView) views[0]).setTag(null);
        root.setTag(R.ViewIds.dataBinding, this);
        I();
    }

    @Override
    public final void I() {
        synchronized (this) {
            // The only dirty bit, raised to force the initial binding pass.
            this.dirtyFlags = 1L;
        }
        L();
    }

    @Override
    public final boolean G() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void A() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
