/*
 * Base binding for a layout with no view fields of its own, plus a static factory that inflates
 * fragment_scan_result through data binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseViewBinding extends ViewDataBinding {

    public static final int DEFAULT = 0;

    public BaseViewBinding(Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
    }

    /** Inflates fragment_scan_result through data binding (the generated XBinding.inflate form). */
    public static BaseViewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates the layout with the default binding component and returns the
        // binding for it. With attachToRoot false, root only supplies layout parameters and the
        // view is not added to it.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.ixsator.rewards.R.layout.fragment_scan_result, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
