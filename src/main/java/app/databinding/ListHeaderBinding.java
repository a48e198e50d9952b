/*
 * Abstract binding exposing a RecyclerView together with title, subtitle and action text views.
 * Its inflate method builds it from its layout through DataBindingUtil's default component.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListHeaderBinding extends ViewDataBinding {
    public static final int NONE;
    public final TextView actionView;
    public final RecyclerView recyclerView;
    public final TextView subtitleView;
    public final TextView titleView;

    static {
        NONE = 0;
    }

    /**
     * The RecyclerView comes first, followed by title, subtitle and action in that order.
     */
    public ListHeaderBinding(Object obj, View view, RecyclerView recyclerView2, TextView textView, TextView textView2, TextView textView3) {
        super(0, view, obj);
        this.recyclerView = recyclerView2;
        this.titleView = textView;
        this.subtitleView = textView2;
        this.actionView = textView3;
    }

    /** Inflates fragment_tab_offers through data binding (the generated XBinding.inflate form). */
    public static ListHeaderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is also added to root, following
        // LayoutInflater rules.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.ixsator.rewards.R.layout.fragment_tab_offers, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
