/*
 * Abstract data-binding base that exposes a button, an image view and an edit text from
 * fragment_add_new_car_bottomsheet. The constructor stores the views it is given, and inflate
 * builds the concrete binding through ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonImageInputBinding extends ViewDataBinding {

    public static final int kDefaultIndex = 0x0;

    @NonNull
    public final AppCompatButton button;

    @NonNull
    public final ImageView image;

    @NonNull
    public final AppCompatEditText input;

    public ButtonImageInputBinding(Object _bindingComponent, View _root,
            AppCompatButton button, ImageView image, AppCompatEditText input) {
        super(_bindingComponent, _root, 0);
        this.button = button;
        this.image = image;
        this.input = input;
    }

    /** Inflates fragment_add_new_car_bottomsheet through data binding (the generated XBinding.inflate form). */
    public static ButtonImageInputBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // inflateInternal's generic result is cast to this type on return, so the layout must map
        // to a subclass of this class, or the call throws ClassCastException.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.ixsator.rewards.R.layout.fragment_add_new_car_bottomsheet, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
