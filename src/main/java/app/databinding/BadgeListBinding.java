/*
 * Holds typed references to the back button, tab strip, title text and pager of one inflated
 * layout, so callers reach them as fields instead of looking them up by id. BadgeListBindingImpl
 * extends this class and passes the four views it resolves to the constructor here.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class BadgeListBinding extends ViewDataBinding {
   /**
    * Set to 0 in the static block below and not read anywhere in this class.
    */
   public static final int DEFAULT_VALUE;
   public final AppCompatImageView backButton;
   public final TabLayout tabLayout;
   public final TextView titleText;
   public final ViewPager viewPager;

   static {
      DEFAULT_VALUE = 0;
   }

   /**
    * Stores each view exactly as given with no null check, so a missing view only shows up when
    * its field is used.
    */
   public BadgeListBinding(Object bindingComponent, View root,
       AppCompatImageView backButton, TabLayout tabLayout, TextView titleText, ViewPager viewPager) {
      super(0, root, bindingComponent);
      this.backButton = backButton;
      this.tabLayout = tabLayout;
      this.titleText = titleText;
      this.viewPager = viewPager;
   }

    /** Inflates fragment_badge_list through data binding (the generated XBinding.inflate form). */
    public static BadgeListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.ixsator.rewards.R.layout.fragment_badge_list, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
