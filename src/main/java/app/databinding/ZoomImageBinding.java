/*
 * Holds an image dialog's close button and zoomable image view as final fields, and inflates that
 * dialog layout.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.ixsator.rewards.utility.ZoomableImageView;

public abstract class ZoomImageBinding extends ViewDataBinding {
    public final AppCompatImageView closeButton;
    public final ZoomableImageView zoomImageView;

    public ZoomImageBinding(Object _bindingComponent, View _root, AppCompatImageView closeIcon,
                               ZoomableImageView zoomImage){
        // Declares no bound values. The constructor only stores the two views it is given, in
        // parameter order.
        super(0, _root, _bindingComponent);
        this.closeButton = closeIcon;
        this.zoomImageView = zoomImage;
    }

    public static final int NO_ID = 0;

    /** Inflates dialog_for_image through data binding (the generated XBinding.inflate form). */
    public static ZoomImageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // inflateInternal creates the binding with the default component. With attachToRoot false,
        // the view is returned unattached for the caller to place, for example as dialog content.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.ixsator.rewards.R.layout.dialog_for_image, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
