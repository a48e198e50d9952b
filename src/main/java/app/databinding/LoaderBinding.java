/*
 * Abstract data-binding base for a view with a progress bar and an image and no bound variable.
 * setLoading takes no argument, so what it changes is left to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class LoaderBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public abstract void setLoading();

    public final AppCompatImageView imageView;
    public final ProgressBar progressBar;

    public LoaderBinding(Object bindingComponent,
                            View view, ProgressBar progressBar,
                            AppCompatImageView imageView) {
        // The constructor takes the progress bar before the image, the reverse of the field
        // declaration order.
        super(bindingComponent, view, 0);
        this.progressBar = progressBar;
        this.imageView = imageView;
    }
}
