/*
 * Abstract data binding base that keeps a single ImageView from its layout for subclasses and
 * callers.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageBaseBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final ImageView imageView;

    public ImageBaseBinding(Object obj, View view, ImageView imageView2) {
        super(0, view, obj);
        this.imageView = imageView2;
    }
}
