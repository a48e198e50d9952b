/*
 * Concrete data binding for one image-vault row. It takes an ImagesVault and shows its title and
 * validity in two texts. It also sets an icon on a CircleBackground that depends on whether the
 * title ends in "pdf". setImages and invalidateAll mark dirty bits and request a rebind.
 * executeBindings derives every value from the current images object and writes all three views in
 * one pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixsator.rewards.R;
import com.ixsator.rewards.data_model.ImagesVault;
import com.ixsator.rewards.views.CircleBackground;

import androidx.databinding.adapters.TextViewBindingAdapter;
public final class ImageVaultItemBindingImpl extends ImagesVaultBinding  {

    public static final SparseIntArray ids;
    public long dirtyFlags = -1L;
    public final TextView validityText;

    static {
        ids = new SparseIntArray();
        // Only the image option view needs an id; slots 0 to 3 are found by their layout tags, so
        // mapBindings is sized 5.
        ids.put(R.id.image_option, 4);
    }

    public ImageVaultItemBindingImpl(DataBindingComponent bindingComponent,
                                     View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, ids));
    }

    private ImageVaultItemBindingImpl(DataBindingComponent bindingComponent,
                                      View view, Object[] os) {
        // Slots go to the parent as background (1), option image (4) and count text (2); slot 3
        // stays here as validityText.
        super(bindingComponent, view
                , (CircleBackground) os[1]
                , (ImageView) os[4]
                , (TextView) os[2]);
        this.background.setTag(null);
        ((ConstraintLayout) os[0]).setTag(null);
        this.validityText = (TextView) os[3];
        this.validityText.setTag(null);
        this.countText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Setting 0x2 here makes the first pass fill the views even before setImages is called.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults are what gets written when images is null: the image icon and null text
        // in both text views.
        int doc_icon = 0;
        java.lang.String validity = null;
        java.lang.String title = null;
        boolean isPdf = false;
        ImagesVault images = this.mImages;
        if ((dirtyFlags & 0x3L) != 0) {
            if (images != null) {
                // read images.title
                title = images.getTitle();
                // read images.imageValidity
                validity = images.getImageValidity();
            }
            // The check is case-sensitive and only looks at the last three characters.
            // "report.pdf" picks the PDF icon, while "scan.PDF" and a null title pick the image
            // icon.
            if (title != null) {
                // read images.title.endsWith("pdf")
                isPdf = title.endsWith("pdf");
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (isPdf) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            // read images.title.endsWith("pdf") ? @drawable/ic_doc_pdf : @drawable/ic_doc_image
            doc_icon = isPdf ? R.drawable.ic_doc_pdf : R.drawable.ic_doc_image;
        }
        // Both the variable bit 0x1 and the full-invalidation bit 0x2 lead here, so all three
        // views are always written together.
        if ((dirtyFlags & 0x3L) != 0) {
            this.background.setIcon_src(doc_icon);
            TextViewBindingAdapter.setText(this.validityText, validity);
            TextViewBindingAdapter.setText(this.countText, title);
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
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setImages(ImagesVault images) {
        // The field is assigned before the dirty bit is set, so the scheduled pass reads the new
        // object.
        this.mImages = images;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyChange();
        requestRebind();
    }
}
