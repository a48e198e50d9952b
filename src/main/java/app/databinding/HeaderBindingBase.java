/*
 * Abstract data-binding base for the assist video screen. The static inflate and bind methods go
 * through the data-binding runtime with the default component and cast the result to this type. A
 * subclass supplies the resolved list to the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsator.rewards.R;

/**
 * Base binding of fragment_assit_video: a header over the list of assist videos
 * (recycleAssistVideo). Only the list is kept as a field; the layout binds no variables.
 */
public abstract class HeaderBindingBase extends ViewDataBinding {

    /** recycleAssistVideo */
    public final RecyclerView recyclerView;

    public HeaderBindingBase(Object _bindingComponent, View _root, RecyclerView recyclerView) {
        super(0, _root, _bindingComponent);
        this.recyclerView = recyclerView;
    }

    /**
     * attachToRoot decides whether the inflated view is added to root.
     */
    public static HeaderBindingBase inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_assit_video, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and does not attach.
     */
    public static HeaderBindingBase inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HeaderBindingBase bind(View view) {
        // The cast throws ClassCastException if the view's binding is not a HeaderBindingBase.
        return (HeaderBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_assit_video);
    }
}
