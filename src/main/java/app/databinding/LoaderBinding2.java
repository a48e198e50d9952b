/*
 * Holds the views of a loader dialog: an icon, a message text, an image and a progress bar. All
 * four are passed in by position and kept in final fields. The last two fields are declared below
 * the constructor but are still assigned there, as Java requires for final fields. inflate builds
 * the dialog layout through the default component.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class LoaderBinding2 extends ViewDataBinding {
    public final AppCompatImageView iconView;
    public final TextView messageView;

    public LoaderBinding2(Object _bindingComponent, View _root,AppCompatImageView imgLoader,
                                  TextView loaderMessageTxt, ImageView image, ProgressBar progress){
        // Zero observed fields, because this class declares no bound values.
        super(_bindingComponent, _root, 0);
        this.iconView = imgLoader;
        this.messageView = loaderMessageTxt;
        this.imageView = image;
        this.progressBar = progress;
    }

    public static final int NO_ID = 0;
    public final ImageView imageView;
    public final ProgressBar progressBar;

    /** Inflates fragment_exchange_ofeer_dialog through data binding (the generated XBinding.inflate form). */
    public static LoaderBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The binding created for that layout is returned as this type. With attachToRoot false,
        // the view is left for the caller to place.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.ixsator.rewards.R.layout.fragment_exchange_ofeer_dialog, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
