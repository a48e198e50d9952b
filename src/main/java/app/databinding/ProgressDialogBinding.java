/*
 * Abstract data-binding base holding final references to a ProgressBar and an image view passed in
 * by a concrete subclass. setMessage is abstract and no message field exists here, so storing and
 * showing the message is left to the subclass. The static inflate builds an instance from its
 * layout through the default component.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressDialogBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final ProgressBar progressBar;

    public final AppCompatImageView iconImage;

    static {
        DEFAULT_VALUE = 0;
    }

    public ProgressDialogBinding(Object bindingComponent, View root,
        ProgressBar progressBar, AppCompatImageView iconImage) {
        super(bindingComponent, root, 0);
        this.progressBar = progressBar;
        this.iconImage = iconImage;
    }

    public abstract void setMessage(String message);

    /** Inflates banner_home_dashbord through data binding (the generated XBinding.inflate form). */
    public static ProgressDialogBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.ixsator.rewards.R.layout.banner_home_dashbord, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
