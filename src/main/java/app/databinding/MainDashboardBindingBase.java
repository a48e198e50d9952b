/*
 * Base binding for the dashboard layout holding a bottom navigation view, a drawer and a content
 * layout. It declares an abstract title setter and a view model field that the concrete
 * setViewModel assigns directly.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class MainDashboardBindingBase extends ViewDataBinding {

    public final BottomNavigationView bottomNavigation;

    public final DrawerLayout drawerLayout;

    public final ConstraintLayout contentLayout;

    public MainDashboardBindingBase(Object _bindingComponent, View _root, BottomNavigationView bottomNavigation, DrawerLayout drawerLayout, ConstraintLayout contentLayout) {
        super(0, _root, _bindingComponent);
        this.bottomNavigation = bottomNavigation;
        this.drawerLayout = drawerLayout;
        this.contentLayout = contentLayout;
    }

    /**
     * Left to a subclass; no title field is declared here.
     */
    public abstract void setTitle(String title);

    /** The dashboard view model the activity hands over; no view of this layout binds to it. */
    public app.rewards.callbacks.DashboardViewModel mViewModel;

    /**
     * Only assigns the field. Unlike the data binding setters, it sets no dirty bit, sends no
     * notifyChange and requests no rebind.
     */
    public void setViewModel(app.rewards.callbacks.DashboardViewModel viewModel) {
        this.mViewModel = viewModel;
    }
}
