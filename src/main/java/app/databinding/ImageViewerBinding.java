/*
 * Binds an image viewer layout to a BookingViewModel.AddMediaModel and shows the model's comment
 * as the media title. The card, full image and close button are handed to the parent class but are
 * not bound. setAddMedia stores the model and sets bit 1, and invalidateAll sets bit 2.
 * executeBindings snapshots and clears the flags under the lock before writing the text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixsator.rewards.R;
import com.ixsator.rewards.view_model.BookingViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
public final class ImageViewerBinding extends AddMediaBinding {

    /**
     * Maps the card, full image and close button IDs to slots 2 to 4. Slot 0 is the root and slot
     * 1 is the media title.
     */
    public static final SparseIntArray sViewsWithIds;
    
    public long dirtyFlags;


    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BookingViewModel.AddMediaModel item = this.mAddMedia;
        String imageViewerTitle = null;

        // A null model leaves the title null, so the text view is cleared rather than skipped.
        if ((dirtyFlags & 3) != 0 && item != null) {
            imageViewerTitle = item.comment;
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.mediaTitle, imageViewerTitle);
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
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void setAddMedia(BookingViewModel.AddMediaModel item) {
        this.mAddMedia = item;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyChange();
        requestRebind();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.cardImage, 2);
        sViewsWithIds.put(R.id.imgFull, 3);
        sViewsWithIds.put(R.id.imgClose, 4);
    }


    public ImageViewerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5,null, sViewsWithIds));
    }

    private ImageViewerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the order 2, 1, 4, 3 to fit the parent constructor. Swapping the
        // two image slots would still compile, because both are AppCompatImageView.
        super(bindingComponent, root, ((androidx.cardview.widget.CardView) bindings[2]), ((androidx.appcompat.widget.AppCompatTextView) bindings[1]), ((androidx.appcompat.widget.AppCompatImageView) bindings[4]), ((androidx.appcompat.widget.AppCompatImageView) bindings[3]));
        this.dirtyFlags = -1L;


        this.mediaTitle.setTag(null);
        final Object tmp = bindings[0];
        ((androidx.constraintlayout.widget.ConstraintLayout) tmp).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
