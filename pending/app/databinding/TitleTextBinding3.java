package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a single label bound from a string.
 */
public abstract class TitleTextBinding3 extends ViewDataBinding {
    public static final int NONE;
    public String mLabel;
    public final TextView labelView;

    static {
        NONE = 0;
    }

    public TitleTextBinding3(Object obj, View view, TextView textView) {
        super(0, view, obj);
        this.labelView = textView;
    }

    /**
     * Subclasses store the label and schedule a rebind.
     */
    public abstract void setLabel(String str);
}
