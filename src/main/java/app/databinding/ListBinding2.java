/*
 * Exposes a list screen's RecyclerView and three texts as final fields, and inflates its layout.
 * The texts are a title, a subtitle and an empty-state text. Parameter names do not match the
 * fields, so the mapping is by position: the second parameter is the title, the third the subtitle
 * and the fourth the empty text.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding2 extends ViewDataBinding {
    public final TextView emptyView;
    public final RecyclerView recyclerView;
    public final TextView subtitleView;
    public final TextView titleView;

    public ListBinding2(Object _bindingComponent, View _root, RecyclerView recycledView,
                                TextView itemList,TextView loaderTitle,TextView loaderTitle1) {
        // Declares no observed fields, because this class binds no values of its own.
        super(0, _root, _bindingComponent);
        this.recyclerView = recycledView;
        this.titleView = itemList;
        this.subtitleView = loaderTitle;
        this.emptyView = loaderTitle1;
    }

    public static final int NO_ID = 0;

    /** Inflates fragment_tab_badges through data binding (the generated XBinding.inflate form). */
    public static ListBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root. The layout's own binding is
        // returned as this type.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.ixsator.rewards.R.layout.fragment_tab_badges, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
