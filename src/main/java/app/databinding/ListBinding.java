/*
 * Abstract binding for a layout whose one exposed view is a RecyclerView. bind attaches to an
 * already inflated fragment_notification_profile view and casts the result to this type.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding extends ViewDataBinding {

    public static final int DEFAULT_ID;

    public final RecyclerView recyclerList;

    static {
        DEFAULT_ID = 0;
    }

    public ListBinding(View _root, RecyclerView recyclerList, Object _bindingComponent) {
        super(0, _root, _bindingComponent);
        this.recyclerList = recyclerList;
    }

    /** Binds an already inflated fragment_notification_profile root (the generated XBinding.bind form). */
    public static ListBinding bind(android.view.View view) {
        // Nothing is inflated here. The binding is built over the view the caller passes in.
        return (ListBinding) androidx.databinding.ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.ixsator.rewards.R.layout.fragment_notification_profile);
    }
}
