/*
 * Abstract binding base tied to the fragment_suzuki_connetc layout, with no bound variables. Its
 * static inflate builds the view tree from that layout through the default binding component and
 * returns the matching binding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ImageButtonsBinding extends ViewDataBinding {

    public static final int DEFAULT_ID;

    static {
        DEFAULT_ID = 0;
    }

    public ImageButtonsBinding(Object _bindingComponent, View _root, AppCompatImageButton imageBack, MaterialButton btnEdit,
            AppCompatImageView btnBack) {
        super(0, _root, _bindingComponent);
    }

    /** Inflates fragment_suzuki_connetc through data binding (the generated XBinding.inflate form). */
    public static ImageButtonsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With a null root and attachToRoot false, the tree comes back detached, and the layout
        // parameters of its XML root are not applied.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.ixsator.rewards.R.layout.fragment_suzuki_connetc, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
