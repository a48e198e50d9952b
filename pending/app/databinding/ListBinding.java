package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for a layout whose single bound view is a RecyclerView.
 */
public abstract class ListBinding extends ViewDataBinding {

    public static final int DEFAULT_ID;

    public final RecyclerView recyclerList;

    static {
        DEFAULT_ID = 0;
    }

    public ListBinding(View _root, RecyclerView recyclerList, Object _bindingComponent) {
        // Zero observable fields are tracked.
        super(0, _root, _bindingComponent);
        this.recyclerList = recyclerList;
    }

}
