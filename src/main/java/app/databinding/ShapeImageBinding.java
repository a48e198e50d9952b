/*
 * Abstract data-binding base for upload_feedback_image that stores a plain image view and a
 * ShapeableImageView given by a subclass. inflate builds the concrete binding with the default
 * component.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ShapeImageBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final ShapeableImageView shapedImage;
    public ShapeImageBinding(Object _bindingComponent, View _root,
            AppCompatImageView icon, ShapeableImageView shapedImage) {
        super(_bindingComponent, _root, 0);
        this.icon = icon;
        this.shapedImage = shapedImage;
    }

    public static final int kDefaultIndex = 0x0;

    /** Inflates upload_feedback_image through data binding (the generated XBinding.inflate form). */
    public static ShapeImageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The inferred generic return casts the inflated binding to this type, so the layout must
        // map to a subclass of it.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.ixsator.rewards.R.layout.upload_feedback_image, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
