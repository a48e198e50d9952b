/*
 * Binding for a rating dialog whose layout has no variables. The constructor maps the view tree
 * into ten slots and hands four of them to RatingBaseBinding: the rate-us and skip buttons, the
 * close image and the rating bar. invalidateAll then schedules a single pass in which
 * executeBindings only clears the dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.ixsator.rewards.R;

public final class FragmentRatingDialogBinding extends RatingBaseBinding {
    /**
     * Maps layout view ids to slot indexes in the array mapBindings fills. Slot 0 is the root and
     * ids take 1 to 9, so the array size passed below is 10.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Bit 1 is the only flag in use; it means a pass is pending.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.close_dialog, 1);
        sparseIntArray.put(R.id.ratind_image, 2);
        sparseIntArray.put(R.id.title, 3);
        sparseIntArray.put(R.id.tv_content, 4);
        sparseIntArray.put(R.id.ratind_bar, 5);
        sparseIntArray.put(R.id.view_rating, 6);
        sparseIntArray.put(R.id.button_skip, 7);
        sparseIntArray.put(R.id.view_rating_verticl, 8);
        sparseIntArray.put(R.id.button_rate_us, 9);
    }

    /**
     * Ten slots cover the root at 0 and the nine ids up to index 9.
     */
    public FragmentRatingDialogBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, VIEWS_WITH_IDS));
    }

    // Views are mapped once before the superclass constructor runs
    private FragmentRatingDialogBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[7], (ImageView) bindings[1], (RatingBar) bindings[5]);
        // All bits are set until invalidateAll() resets them to the single invalidate bit.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root lets DataBindingUtil.getBinding find this object again from the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from invalidateAll until the next executeBindings.
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
