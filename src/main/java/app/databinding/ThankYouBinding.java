/*
 * Binds the thank-you layout, which has no binding expressions. It maps nine slots, passes all
 * eight child views to the base class and tracks a single dirty bit. executeBindings has nothing
 * to set and only clears that bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixsator.rewards.R;

public final class ThankYouBinding extends ThankYouBaseBinding {

    public static final SparseIntArray sViewsWithIds;


    static {
        // Slots 1 to 8 hold the image, the labels, the home text, the divider and the try-again
        // text; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.labelSuccess, 2);
        sViewsWithIds.put(R.id.labelThankyou, 3);
        sViewsWithIds.put(R.id.tvlabelMessage, 4);
        sViewsWithIds.put(R.id.labelID, 5);
        sViewsWithIds.put(R.id.tvHome, 6);
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.tvTryAgain, 8);
    }

    public long mDirtyFlags;

    public ThankYouBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ThankYouBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to fit the base parameters: divider 7, image 1, labelID 5, success
        // 2, thank-you 3, home 6, try-again 8, message 4.
        super(bindingComponent, root, (View) bindings[7], (AppCompatImageView) bindings[1], (TextView) bindings[5], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[6], (TextView) bindings[8], (TextView) bindings[4]);
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The only bit used; hasPendingBindings returns true until executeBindings clears it.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
