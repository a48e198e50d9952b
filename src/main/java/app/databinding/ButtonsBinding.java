/*
 * Abstract data-binding base that keeps final references to a button, an icon image and a title
 * text, all handed in by a concrete subclass. The static inflate builds an instance from its
 * layout through the default binding component.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonsBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final AppCompatButton primaryButton;

    public final AppCompatImageView iconImage;

    public final AppCompatTextView titleText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The subclass decides which mapped view fills each parameter, so the order here must match
     * the order in which it passes them.
     */
    public ButtonsBinding(Object bindingComponent, View root, AppCompatButton primaryButton,
        AppCompatImageView iconImage, AppCompatTextView titleText) {
        super(0, root, bindingComponent);
        this.primaryButton = primaryButton;
        this.iconImage = iconImage;
        this.titleText = titleText;
    }

    /** Inflates custom_message_claim_video through data binding (the generated XBinding.inflate form). */
    public static ButtonsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.ixsator.rewards.R.layout.custom_message_claim_video, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
