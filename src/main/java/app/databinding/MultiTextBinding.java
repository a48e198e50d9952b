/*
 * Abstract data binding with label, value and action text views and a RecyclerView. It also has
 * three string variables, primary, secondary and tertiary, which subclasses set through abstract
 * setters. inflate creates the binding for fragment_why_to_opt.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MultiTextBinding extends ViewDataBinding {

    public static final int UNSET_VALUE = 0;
    @NonNull
    public final TextView labelView;
    @NonNull
    public final TextView valueView;
    /**
     * The three m-prefixed strings are not assigned in this class and start as null.
     */
    public String mPrimaryText;
    public String mSecondaryText;
    @NonNull
    public final RecyclerView listView;
    public String mTertiaryText;
    @NonNull
    public final TextView actionView;

    public MultiTextBinding(@Nullable Object bindingComponent, @NonNull View root, TextView labelView, TextView valueView, RecyclerView listView, TextView actionView) {
        super(bindingComponent, root, 0);

        this.labelView = labelView;
        this.valueView = valueView;
        this.listView = listView;
        this.actionView = actionView;
    }


    /**
     * Each of the three setters is abstract, so the subclass decides how its string reaches the
     * views.
     */
    public abstract void setPrimaryText(@Nullable String primaryText);

    public abstract void setSecondaryText(@Nullable String secondaryText);

    public abstract void setTertiaryText(@Nullable String tertiaryText);

    /** Inflates fragment_why_to_opt through data binding (the generated XBinding.inflate form). */
    public static MultiTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new view is added to root. With false, root may be null and
        // only supplies layout params when given.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.ixsator.rewards.R.layout.fragment_why_to_opt, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
