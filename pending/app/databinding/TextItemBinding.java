package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a row showing one text; subclasses bind mText to textView.
 */
public abstract class TextItemBinding extends ViewDataBinding {

    public static final int DEFAULT = 0;

    public java.lang.String mText;
    @NonNull
    public final android.widget.TextView textView;

    public TextItemBinding(Object bindingComponent, @NonNull View root, android.widget.TextView textView
) {
        super(bindingComponent, root, 0);
        this.textView = textView;
    }
    /**
     * Null is allowed; subclasses store it and schedule a rebind.
     */
    public abstract void setText(@Nullable java.lang.String Text);

}
