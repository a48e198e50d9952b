/*
 * Abstract binding for the row_email_listing layout with one text view and one string variable. A
 * subclass implements setText, and mText holds the string it is given. The static inflate builds
 * the row with the default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding4 extends ViewDataBinding {

    public static final int DEFAULT_ID;

    public final TextView textView;
    public String mText;

    static {
        DEFAULT_ID = 0;
    }

    public SingleTextBinding4(Object _bindingComponent, View _root, TextView textView) {
        // Zero observed fields, because the text is a plain String and not an observable.
        super(_bindingComponent, _root, 0);
        this.textView = textView;
    }

    public abstract void setText(String text);

    /** Inflates row_email_listing through data binding (the generated XBinding.inflate form). */
    public static SingleTextBinding4 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.ixsator.rewards.R.layout.row_email_listing, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
