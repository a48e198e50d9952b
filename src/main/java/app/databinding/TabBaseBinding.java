/*
 * Holds the views of a tabbed screen, to be bound by a subclass: back and close buttons, a title,
 * a TabLayout and a ViewPager. It declares no bound variables, and inflate builds the concrete
 * binding through data binding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabBaseBinding extends ViewDataBinding {
    public static final int EMPTY_FLAG = 0;

    public final AppCompatImageView backButton;
    public final AppCompatImageView closeButton;
    public final TabLayout tabLayout;
    public final TextView titleView;
    public final ViewPager viewPager;

    public TabBaseBinding(Object bindingComponent, View view, AppCompatImageView backButton, AppCompatImageView closeButton, TabLayout tabLayout, TextView titleView, ViewPager viewPager) {
        super(0, view, bindingComponent);
        this.backButton = backButton;
        this.closeButton = closeButton;
        this.tabLayout = tabLayout;
        this.titleView = titleView;
        this.viewPager = viewPager;
    }

    /** Inflates fragment_transaction_history through data binding (the generated XBinding.inflate form). */
    public static TabBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the new view is added to root; the default data binding
        // component is passed to the binding.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.ixsator.rewards.R.layout.fragment_transaction_history, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
