/*
 * Binds a dialog layout holding a ZoomableImageView and a close view, passing both to
 * ZoomImageBinding. It has no bound variables, so its rebind cycle only sets and clears one dirty
 * flag; the constructor maps three slots and tags the root before the first invalidateAll.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.ixsator.rewards.R;

public final class ImageDialogBinding extends app.databinding.ZoomImageBinding {

    public static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    static {
        viewIds.put(R.id.image_view, 1);
        viewIds.put(R.id.close_dialog, 2);
    }

    // state
    public long mDirtyFlags = -1L;

    public ImageDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private ImageDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The close view (slot 2) comes before the zoomable image (slot 1) to match the superclass
        // parameters.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.ixsator.rewards.utility.ZoomableImageView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 1 is just a nonzero marker; executeBindings resets it to 0 without reading it.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
