/*
 * Wraps a layout whose only exposed view is its root ConstraintLayout, and offers a static inflate
 * helper that builds it through data binding.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public ContainerBinding(Object _bindingComponent, View _root, ConstraintLayout
                                                                             rootView){
        super(0, _root, _bindingComponent);
        this.rootLayout = rootView;
    }

    public static final int NO_ID = 0;

    /** Inflates add_more_image_layout through data binding (the generated XBinding.inflate form). */
    public static ContainerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates the layout and creates its binding with the default component.
        // When attachToRoot is true it also adds the view to root. The generic call returns the
        // binding as this type.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.ixsator.rewards.R.layout.add_more_image_layout, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
