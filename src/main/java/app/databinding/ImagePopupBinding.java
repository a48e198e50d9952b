/*
 * Data binding for a popup layout with an image, a dismiss view and a message text. It binds no
 * model, so executeBindings only clears the pending flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.ixsator.rewards.R;

public final class ImagePopupBinding extends ImageTextBinding {

    public static final SparseIntArray viewIndexMap;
    public long dirtyFlags = -1L;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.img_view, 1);
        viewIndexMap.put(R.id.dismiss_popup, 2);
        viewIndexMap.put(R.id.tv_msg, 3);
    }

    public ImagePopupBinding(DataBindingComponent bindingComponent, View view) {
        // Four slots: 0 is the root, and 1 img_view, 2 dismiss_popup and 3 tv_msg are found
        // through viewIndexMap.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, viewIndexMap));
    }

    private ImagePopupBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // The superclass receives slot 2 as its image view and slot 3 as its text view.
        super(bindingComponent, view, (ImageView) objects[2], (TextView) objects[3]);
        ((ConstraintLayout) objects[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        // With nothing to write into the views, a rebind just marks the binding as clean.
        synchronized (this) {
            dirtyFlags = 0;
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
