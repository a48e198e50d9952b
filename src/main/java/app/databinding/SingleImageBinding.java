/*
 * Abstract data-binding base that exposes one ImageView and inflates fragment_welcome through the
 * library's internal inflate path.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SingleImageBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;

    /**
     * Passes 0 as the local field count because this binding observes no variables.
     */
    public SingleImageBinding(Object bindingComponent, View view, @NonNull ImageView imageView) {
        super(bindingComponent, view, 0);
        this.imageView = imageView;
    }

    public static final int DEFAULT_FLAGS = 0;

    /** Inflates fragment_welcome through data binding (the generated XBinding.inflate form). */
    public static SingleImageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. With attachToRoot true the inflated view is added
        // to root; with false, root only supplies layout parameters.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.ixsator.rewards.R.layout.fragment_welcome, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
