/*
 * Binds the file chooser dialog layout, whose views are found by id through viewIdMap and then
 * only held. The constructor hands the camera, gallery and negative texts in slots 4, 5 and 7 to
 * ThreeTextBinding2, tags the root with this binding and calls invalidateAll(). The dirty flags
 * only track whether that first pass has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.ixsator.rewards.R;

public final class FileChooserBinding extends ThreeTextBinding2 {
    public static final SparseIntArray viewIdMap;

    /**
     * All bits are set at start, so hasPendingBindings() is true until the first pass clears the
     * flags.
     */
    public long mDirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if ((this.mDirtyFlags != 0L))
                return true;
            return false;
        }
    }

    // The layout's views are mapped once and handed to the private constructor.
    public FileChooserBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots cover the root at 0 and the seven ids of viewIdMap, numbered 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }

    private FileChooserBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two guidelines, llView and the divider in slots 1, 2, 3 and 6 are mapped but not
        // kept by the binding.
        super(root, (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[7], bindingComponent);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A rebind here only clears the flag, since executeBindings() binds nothing.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.glFileChooserDialogL, 1);
        viewIdMap.put(R.id.glFileChooserDialogR, 2);
        viewIdMap.put(R.id.llView, 3);
        viewIdMap.put(R.id.textview_camera, 4);
        viewIdMap.put(R.id.textview_gallery, 5);
        viewIdMap.put(R.id.viewBtw, 6);
        viewIdMap.put(R.id.textview_negative, 7);
    }
}
