/*
 * Abstract data-binding base for the fragment_tab_points_expire layout, exposing a RecyclerView
 * and an empty-state text view. inflate() hands the layout id to ViewDataBinding.inflateInternal
 * with the default component, and the constructor stores the two views with no observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerTextBinding2 extends ViewDataBinding {
    public static final int NONE;

    public final RecyclerView recyclerView;

    public final TextView textEmpty;

    static {
        NONE = 0;
    }

    public RecyclerTextBinding2(Object _bindingComponent, View _root,
            RecyclerView recyclerView, TextView textEmpty) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
        this.textEmpty = textEmpty;
    }

    /** Inflates fragment_tab_points_expire through data binding (the generated XBinding.inflate form). */
    public static RecyclerTextBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params and may be null.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.ixsator.rewards.R.layout.fragment_tab_points_expire, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
