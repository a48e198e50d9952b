/*
 * Binds an offer popup with an image, a close view, a know-more text and a progress bar, passing
 * all four to LoaderBinding2. No variables are bound, so executeBindings only clears the flag that
 * invalidateAll sets.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.ixsator.rewards.R;

public final class OfferPopupBinding extends app.databinding.LoaderBinding2 {

    public static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    static {
        viewIds.put(R.id.offer_img, 1);
        viewIds.put(R.id.close_offer, 2);
        viewIds.put(R.id.know_more_btn, 3);
        viewIds.put(R.id.popupPB, 4);
    }

    // state
    public long mDirtyFlags = -1L;

    public OfferPopupBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    private OfferPopupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order is close, know-more, image, progress, which is slots 2, 3, 1, 4.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[4]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // The root tag is set before invalidateAll, so the rebind it requests finds a fully built
        // binding.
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
