/*
 * Abstract data-binding holder for a row that shows an ImagesVault model through a
 * CircleBackground, an image view and a count text. Subclasses implement setImages, and getImages
 * returns mImages, which is null until it is set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ixsator.rewards.data_model.ImagesVault;
import com.ixsator.rewards.views.CircleBackground;

public abstract class ImagesVaultBinding extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;

    public ImagesVault mImages;

    public final CircleBackground background;

    public final ImageView imageView;

    public final TextView countText;

    public ImagesVaultBinding(Object bindingComponent, View root, CircleBackground circleBackground, ImageView imageView, TextView textView) {
        super(bindingComponent, root, 0);
        this.background = circleBackground;
        this.imageView = imageView;
        // The third view argument, a plain TextView, is kept as countText.
        this.countText = textView;
    }

    public abstract void setImages(ImagesVault images);

    public ImagesVault getImages() {
        return mImages;
    }

    /** Inflates row_documents through data binding (the generated XBinding.inflate form). */
    public static ImagesVaultBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // On return the generic result is cast to ImagesVaultBinding, so the binding class
        // registered for row_documents must be this type or a subclass; otherwise a
        // ClassCastException is thrown.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.ixsator.rewards.R.layout.row_documents, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
