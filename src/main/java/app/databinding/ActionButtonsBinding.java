/*
 * Holds a layout's primary button, icon image and secondary button as typed fields. The
 * constructor only stores the views it is given, so subclasses and callers reach them without
 * looking them up by id.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActionButtonsBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton buttonPrimary;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton buttonSecondary;

    public ActionButtonsBinding(Object bindingComponent, @NonNull View root, androidx.appcompat.widget.AppCompatButton buttonPrimary
,
      androidx.appcompat.widget.AppCompatImageView imageIcon
,
      androidx.appcompat.widget.AppCompatButton buttonSecondary
) {
        // The 0 tells ViewDataBinding that this binding tracks no observable fields.
        super(bindingComponent, root, 0);
        this.buttonPrimary = buttonPrimary;
        this.imageIcon = imageIcon;
        this.buttonSecondary = buttonSecondary;
    }

}
