/*
 * Abstract data-binding base for a layout with an anchor view and a label text, bound to a String
 * text and an Integer count. Subclasses implement both setters. The getters return the public
 * m-prefixed fields, which are null until assigned. inflate builds an instance from the layout
 * named in its comment.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CounterBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public abstract void setText(String text);

    public String getText() {
        return mText;
    }
    /**
     * The count is a boxed Integer, so it may be null as well as any int value.
     */
    public abstract void setCount(Integer count);

    public Integer getCount() {
        return mCount;
    }

    public final View anchorView;
    public final TextView labelText;

    public Integer mCount;
    public String mText;

    public CounterBinding(Object bindingComponent,
                             View view, View anchorView, TextView labelText) {
        super(bindingComponent, view, 0);
        this.anchorView = anchorView;
        this.labelText = labelText;
    }

    /** Inflates detail_item_layout through data binding (the generated XBinding.inflate form). */
    public static CounterBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // inflateInternal returns the binding registered for that layout, typed as this class.
        // When attachToRoot is true, the inflated view is added to root.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.ixsator.rewards.R.layout.detail_item_layout, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
