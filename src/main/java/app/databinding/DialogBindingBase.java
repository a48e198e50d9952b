/*
 * Abstract data-binding base for custom_message_dialog_layout. It keeps the three views that a
 * concrete binding finds and passes up. inflate and bind go through the data-binding library,
 * which returns the concrete subclass mapped to this layout. Callers hold the result as this type
 * and reach the OK button, close icon and message through its final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixsator.rewards.R;

/**
 * Base binding of custom_message_dialog_layout: the OK button (btnOk), the close icon (close) and
 * the message text (tvMessage). The layout binds no variables.
 */
public abstract class DialogBindingBase extends ViewDataBinding {

    /** The OK button, btnOk. */
    public final AppCompatButton primaryButton;

    /** The close icon, close. */
    public final AppCompatImageView secondaryButton;

    /** The message text, tvMessage. */
    public final AppCompatTextView messageText;

    public DialogBindingBase(Object _bindingComponent, View _root, AppCompatButton primaryButton,
            AppCompatImageView secondaryButton, AppCompatTextView messageText) {
        // The 0 is the number of observable local fields, in line with a layout that binds no
        // variables.
        super(_bindingComponent, _root, 0);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.messageText = messageText;
    }

    public static DialogBindingBase inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    public static DialogBindingBase inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.custom_message_dialog_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogBindingBase bind(View view) {
        // The cast relies on the class the library maps to custom_message_dialog_layout being a
        // subclass of this type.
        return (DialogBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.custom_message_dialog_layout);
    }
}
