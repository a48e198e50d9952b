/*
 * Data binding for a detail screen with a header, a back button, an image, a description and a
 * know-more button, and with no bound variables. executeBindings only clears the dirty flags, and
 * invalidateAll sets bit 1 and requests a rebind. The constructor maps an eight-slot array from
 * the ID table and hands the back button, the button and the image to the parent.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixsator.rewards.R;

public final class SconnectDetailBinding extends ImageButtonsBinding {

    /**
     * Slots 1 to 7 come from layout IDs; slot 0 is the root layout.
     */
    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags;


    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.guide_start, 1);
        sViewsWithIds.put(R.id.guide_end, 2);
        sViewsWithIds.put(R.id.clHeader, 3);
        sViewsWithIds.put(R.id.back, 4);
        sViewsWithIds.put(R.id.imageSConnect, 5);
        sViewsWithIds.put(R.id.description, 6);
        sViewsWithIds.put(R.id.btnKnowMore, 7);
    }


    public SconnectDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private SconnectDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent arguments are slots 4, 7 and 5: the back button, the know-more button and the
        // image.
        super(bindingComponent, root, ((androidx.appcompat.widget.AppCompatImageButton) bindings[4]), ((com.google.android.material.button.MaterialButton) bindings[7]), ((androidx.appcompat.widget.AppCompatImageView) bindings[5]));
        this.dirtyFlags = -1L;
        // The guides, header and description are cast but kept only as locals. The casts still
        // check their types against the layout.
        androidx.constraintlayout.widget.ConstraintLayout clHeader = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        androidx.appcompat.widget.AppCompatTextView description = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        androidx.constraintlayout.widget.Guideline guideEnd = (androidx.constraintlayout.widget.Guideline) bindings[2];
        androidx.constraintlayout.widget.Guideline guideStart = (androidx.constraintlayout.widget.Guideline) bindings[1];


        final Object tmp = bindings[0];
        ((androidx.constraintlayout.widget.ConstraintLayout) tmp).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty, so hasPendingBindings returns true until the first
        // executeBindings.
        invalidateAll();
    }
}
