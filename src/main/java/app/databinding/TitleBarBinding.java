/*
 * Abstract data-binding base for the fragment_dash_board_popup_text layout, with no fields of its
 * own beyond NONE; inflate() inflates the layout through ViewDataBinding.inflateInternal using the
 * default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleBarBinding extends ViewDataBinding {
    public static final int NONE;

    static {
        NONE = 0;
    }

    public TitleBarBinding(View _root, ImageView imageIcon, TextView textTitle, TextView textSubtitle,
            TextView textValue, Object _bindingComponent) {
        super(0, _root, _bindingComponent);
    }

    /** Inflates fragment_dash_board_popup_text through data binding (the generated XBinding.inflate form). */
    public static TitleBarBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, root must be non-null; with false, root only supplies layout
        // params.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.ixsator.rewards.R.layout.fragment_dash_board_popup_text, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
