/*
 * Abstract binding that holds a single label text view and a label string. setLabel is left to a
 * subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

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

    public abstract void setLabel(String str);

    /** Inflates row_compare_plan_selected through data binding (the generated XBinding.inflate form). */
    public static TitleTextBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is also added to root, following
        // LayoutInflater rules.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.ixsator.rewards.R.layout.row_compare_plan_selected, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
