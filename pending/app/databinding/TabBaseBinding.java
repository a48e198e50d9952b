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

}
