/*
 * Maps a ConstraintLayout root and three id-mapped views (close, tvMessage, btnOk) into a
 * four-slot array, passes the three views to its superclass and registers itself on the root. No
 * variables are bound, so invalidateAll, hasPendingBindings and executeBindings only set, test and
 * clear one pending flag under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixsator.rewards.R;

public final class DialogBinding3 extends ButtonsBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * -1 keeps hasPendingBindings true until executeBindings first clears the flag.
     */
    public long mDirtyFlags = -1L;

    public DialogBinding3(DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 4 covers slot 0, the root ConstraintLayout, and slots 1 to 3 from
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close, 1);
        sViewsWithIds.put(R.id.tvMessage, 2);
        sViewsWithIds.put(R.id.btnOk, 3);
    }

    private DialogBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's order: the button from slot 3, the image from slot 1,
        // the text from slot 2.
        super(bindingComponent, root, (AppCompatButton) bindings[3], (AppCompatImageView) bindings[1],
                (AppCompatTextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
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
            mDirtyFlags = 0;
        }
    }
}
