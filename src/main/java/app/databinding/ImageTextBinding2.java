/*
 * Data binding for a layout with one image and one text view and no bound expressions. The
 * constructor looks up the views, passes the root ConstraintLayout to the superclass, tags it and
 * schedules a first pass, which only clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixsator.rewards.R;

public final class ImageTextBinding2 extends ContainerBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    public ImageTextBinding2(DataBindingComponent bindingComponent, View root){
        // Slot 0 of the 3-slot array becomes the superclass's rootLayout, whose tag is cleared on
        // the next line.
        super(bindingComponent, root, (ConstraintLayout) mapBindings(bindingComponent, root, 3, (ViewDataBinding.IncludedLayouts) null, viewIdMap)[0]);
        this.rootLayout.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1 is the only bit used here; any nonzero value reports pending work.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }


    static {
        viewIdMap.put(R.id.imageView8, 1);
        viewIdMap.put(R.id.textView13, 2);
    }
}
