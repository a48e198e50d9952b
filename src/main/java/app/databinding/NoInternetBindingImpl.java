/*
 * Concrete data binding for a static message layout with an image, two texts and a button, with no
 * bound variables. ids places those four views in slots 1 to 4, slot 0 is the root
 * ConstraintLayout, and the constructor hands them to PopupLayoutBinding. Because nothing is
 * bound, executeBindings only clears the flag that invalidateAll sets to 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.ixsator.rewards.R;

public final class NoInternetBindingImpl extends PopupLayoutBinding  {

    public static final SparseIntArray ids;
    public long dirtyFlags = -1L;

    static {
        ids = new SparseIntArray();
        ids.put(R.id.img_oops, 1);
        ids.put(R.id.tv_oops, 2);
        ids.put(R.id.tv_no_internet, 3);
        ids.put(R.id.tvBack, 4);
    }

    public NoInternetBindingImpl(DataBindingComponent bindingComponent,
                                 View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, ids));
    }

    private NoInternetBindingImpl(DataBindingComponent bindingComponent,
                                  View view, Object[] os) {
        // This parent constructor takes the root view first and the binding component last. Slot 3
        // comes before slot 2, so the two text views are passed in reverse id order.
        super(view, (ImageView) os[1]
                , (TextView) os[3]
                , (TextView) os[2]
                , (ConstraintLayout) os[0]
                , (MaterialButton) os[4]
                , bindingComponent);
        // container is the slot-0 root passed above; its tag is cleared after mapping.
        this.container.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no variables there is nothing to write, so clearing the flag is the whole pass
            // and makes hasPendingBindings return false.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}
