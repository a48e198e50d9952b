/*
 * Abstract data-binding base for fragment_tab_redeemed that holds a recycler view and two text
 * views. The constructor stores the views it receives, and inflate builds the concrete binding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListHeaderBinding2 extends ViewDataBinding {

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final TextView titleView;
    /**
     * countView is declared further down but, being final, it must be assigned here with the other
     * two.
     */
    public ListHeaderBinding2(Object _bindingComponent, View _root,
            RecyclerView recycler, TextView titleView, TextView countView) {
        super(0, _root, _bindingComponent);
        this.recycler = recycler;
        this.titleView = titleView;
        this.countView = countView;
    }

    public static final int kDefaultIndex = 0x0;

    @NonNull
    public final TextView countView;

    /** Inflates fragment_tab_redeemed through data binding (the generated XBinding.inflate form). */
    public static ListHeaderBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.ixsator.rewards.R.layout.fragment_tab_redeemed, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
