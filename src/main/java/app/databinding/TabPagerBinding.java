/*
 * Abstract binding that holds a TabLayout and a ViewPager. The constructor takes the pager before
 * the tabs and stores both unchanged, and TabPagerBindingImpl supplies them from its mapped views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final TabLayout tabs;

  public final ViewPager pager;

  static {
    DEFAULT_VALUE = 0;
  }

  public TabPagerBinding(Object _bindingComponent, View _root,
      ViewPager pager, TabLayout tabs) {
    super(0, _root, _bindingComponent);
    this.pager = pager;
    this.tabs = tabs;
  }
}
